/*
 * Handles the search field's editor actions for DiarySearchActivity.
 */
package helper;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.draterel.dayjournal.ui.DiarySearchActivity;

/**
 * The keyboard's search action searches again for the box's text.
 */
public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final DiarySearchActivity activity;

    public SearchEditorListener(DiarySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for any other action leaves it to
        // the TextView's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search();
            return true;
        }
        return false;
    }
}
