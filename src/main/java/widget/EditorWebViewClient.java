package widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.draterel.dayjournal.mycustom.MtEditor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Marks the editor loaded once its page has finished, and takes the page's messages: a
 * re-callback:// URL carries the current HTML into the editor's html, a re-state:// URL the
 * decorations at the cursor.
 */
public final class EditorWebViewClient extends WebViewClient {
    public static final String CALLBACK_SCHEME = "re-callback://";
    public static final String STATE_SCHEME = "re-state://";
    public final MtEditor editor;

    public EditorWebViewClient(MtEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Only the editor page counts; finishing any other URL sets loaded back to false.
        editor.loaded = "file:///android_asset/diaryedit.html".equalsIgnoreCase(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String decoded;
        try {
            // Decoded first so the scheme checks and the HTML see plain text; a malformed escape
            // returns false and lets the WebView load the URL itself.
            decoded = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return false;
        }
        if (decoded.startsWith(CALLBACK_SCHEME)) {
            // Everything after the scheme is the HTML, even an empty string.
            editor.html = decoded.substring(CALLBACK_SCHEME.length());
            return true;
        }
        if (decoded.startsWith(STATE_SCHEME)) {
            MtEditor.matchStates(editor, decoded);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
