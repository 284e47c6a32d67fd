/*
 * Hosts a rich-text editor inside a WebView. The constructor enables JavaScript and loads a local
 * HTML page, and each setter turns its argument into a call on the page's RE object. All such
 * calls go through runJavascript, which holds them back until the public loaded flag is true;
 * nothing in this class sets that flag, so whichever code does decides when queued calls run.
 * Colours are sent as #RRGGBB text, sizes as pixel strings and images as base64 PNG data URLs,
 * while html only mirrors the last text given to setHtml.
 */
package com.draterel.dayjournal.mycustom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import widget.DecorationType;
import widget.EditorWebViewClient;
import widget.OnDecorationChangeListener;
import widget.OnImageClickListener;
import widget.OnInitialLoadListener;
import widget.OnTextChangeListener;

import app.drop.FeatureFlags;

public class MtEditor extends WebView {
    
    /**
     * Reads android:gravity from the XML attributes and turns it into alignment calls. The switch
     * matches exact values only, so a combination such as left|top (3|48 = 51) matches no case and
     * sends nothing, and a missing attribute gives -1, also unmatched. These calls are queued,
     * because loaded is still false at this point.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public MtEditor(final Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new EditorWebViewClient(this));
        loadUrl("file:///android_asset/diaryedit.html");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity});
        final int gravity = typedArray.getInt(0, -1);
        switch (gravity) {
            case Gravity.CENTER_HORIZONTAL:
                runJavascript("javascript:RE.setTextAlign(\"center\")");
                break;
            case Gravity.LEFT:
                runJavascript("javascript:RE.setTextAlign(\"left\")");
                break;
            case Gravity.RIGHT:
                runJavascript("javascript:RE.setTextAlign(\"right\")");
                break;
            case Gravity.TOP:
                runJavascript("javascript:RE.setVerticalAlign(\"top\")");
                break;
            case Gravity.BOTTOM:
                runJavascript("javascript:RE.setVerticalAlign(\"bottom\")");
                break;
            case Gravity.CENTER_VERTICAL:
                runJavascript("javascript:RE.setVerticalAlign(\"middle\")");
                break;
            case Gravity.CENTER:
                runJavascript("javascript:RE.setVerticalAlign(\"middle\")");
                runJavascript("javascript:RE.setTextAlign(\"center\")");
                break;
        }
        typedArray.recycle();
    }
    
    /**
     * Gate read by runJavascript; while it is false, every script call is rescheduled rather than
     * run.
     */
    public boolean loaded = false;
    /**
     * Last content passed to setHtml, with null stored as empty text; in this class it is never
     * read back from the page.
     */
    public String html;
    
    public MtEditor(Context context) {
        this(context, null);
    }
    
    public MtEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }
    
    // Runs the command once the page has loaded, retrying every 100 ms until then.
    public final void runJavascript(final String command) {
        if(loaded) {
            evaluateJavascript(command, null);
        } else {
            // Each pending call schedules its own retry with no limit, so calls made before
            // loading keep rescheduling until loaded is set.
            postDelayed(() -> {
                runJavascript(command);
            }, 100);
        }
    }
    public void setOnInitialLoadListener(OnInitialLoadListener listener){
    
    }
    
    public void setInputEnabled(Boolean inputEnabled) {
        runJavascript("javascript:RE.setInputEnabled(" + inputEnabled + ")");
    }
    public void setOnTextChangeListener(OnTextChangeListener listener) {
    
    }
    public void setOnDecorationChangeListener(OnDecorationChangeListener listener) {
       
    }
    @SuppressLint("ClickableViewAccessibility")
    public void setImageClickListener(OnImageClickListener listener) {
       
    }
    
    public String getHtml() {
        return html;
    }
    
    public void setHtml(String contents) {
        if (contents == null) {
            contents = "";
        }
        try {
            // URL-encoding keeps quotes and line breaks from ending the single-quoted JavaScript
            // string; for example a b' becomes a+b%27, so the page side must decode it.
            runJavascript("javascript:RE.setHtml('" +
                URLEncoder.encode(contents, "UTF-8") + "');");
        } catch (UnsupportedEncodingException e) {
            // No handling
        }
        // UTF-8 is always supported by Java, so the catch is not reached and html is updated for
        // any input.
        html = contents;
    }
    
    public void setPlaceholder(String placeholder) {
        // Backslashes are doubled before quotes are escaped, because the other order would double
        // the backslash just added for each quote; for example it's becomes it\'s. A null
        // placeholder is sent as the text null.
        String escaped = placeholder == null ? null
            : placeholder.replace("\\", "\\\\").replace("'", "\\'");
        runJavascript("javascript:RE.setPlaceholder('" + escaped + "');");
    }
    
    public void setEditorFontColor(int color) {
        // The mask drops the alpha byte, so 0x80336699 and 0xFF336699 both give #336699.
        String hex = String.format("#%06X", (0xFFFFFF & color));
        runJavascript("javascript:RE.setBaseTextColor('" + hex + "');");
    }
    
    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }
    
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
    }
    
    @Override
    public void setBackground(Drawable drawable) {
        Bitmap bitmap = FeatureFlags.drawableToBitmap(drawable);
        // A null drawable gives no bitmap, and nothing is sent.
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] data = stream.toByteArray();
            // NO_WRAP keeps line breaks out of the base64 text, which must stay on one line inside
            // the JavaScript string literal.
            String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
            bitmap.recycle();
            runJavascript("javascript:RE.setBackgroundImage('url(" + "data:image/png;base64," + base64 + ")');");
        }
    }
    public void setBackground(String url) {
        // The url goes in as is inside the quoted CSS url(), so it must not contain a single quote
        // or a closing parenthesis.
        runJavascript("javascript:RE.setBackgroundImage('url(" + url + ")');");
    }
    
    @Override
    public void setBackgroundResource(int drawable) {
        Bitmap bitmap = FeatureFlags.drawableToBitmap(getResources().getDrawable(drawable));
        byte[] data = null;
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            data = stream.toByteArray();
        }
        String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        bitmap.recycle();
        runJavascript("javascript:RE.setBackgroundImage('url(" + "data:image/png;base64," + base64 + ")');");
    }
    
    public void setEditorFontSize(int px) {
        runJavascript("javascript:RE.setBaseFontSize('" + px + "px');");
    }
    
    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Padding is kept on the view and mirrored to the page in CSS pixels; for example 8, 4, 8,
        // 4 sends '8px', '4px', '8px', '4px'.
        runJavascript("javascript:RE.setPadding('" + left + "px', '" + top +
            "px', '" + right + "px', '" + bottom + "px');");
    }
    
    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        // still not support RTL.
        setPadding(start, top, end, bottom);
    }
    
    public void setEditorWidth(int px) {
        runJavascript("javascript:RE.setWidth('" + px + "px');");
    }
    
    public void setEditorHeight(int px) {
        runJavascript("javascript:RE.setHeight('" + px + "px');");
    }
    
    public void setTextColor(int color) {
        runJavascript("javascript:RE.prepareInsert();");
        
        String hex = String.format("#%06X", (0xFFFFFF & color));
        runJavascript("javascript:RE.setTextColor('" + hex + "');");
    }
    
    public void setTextBackgroundColor(int color) {
        runJavascript("javascript:RE.prepareInsert();");
        
        String hex = String.format("#%06X", (0xFFFFFF & color));
        runJavascript("javascript:RE.setTextBackgroundColor('" + hex + "');");
    }
    
    public void setFontSize(int fontSize) {
        // Values outside 1 to 7 are only logged, and the size is still sent.
        if (fontSize > 7 || fontSize < 1) {
            Log.e("RichEditor", "Font size should have a value between 1-7");
        }
        runJavascript("javascript:RE.setFontSize('" + fontSize + "');");
    }
    
    public void setHeading(int heading) {
        runJavascript("javascript:RE.setHeading('" + heading + "');");
    }
    
    public static void matchStates(MtEditor editor, String url) {
        String content = url.replaceFirst("re-state://", "").toUpperCase(Locale.ENGLISH);
        ArrayList<DecorationType> states = new ArrayList<>();
        for (DecorationType type : DecorationType.values()) {
            // A type counts when its name appears anywhere in the text as a substring, so a name
            // contained inside another name also matches.
            if (TextUtils.indexOf(content, type.name()) != -1) {
                states.add(type);
            }
        }
      
    }
}
