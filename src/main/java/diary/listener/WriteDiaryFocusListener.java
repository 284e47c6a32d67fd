/*
 * Toggles the content hint of the diary-writing activity as the content editor gains or loses
 * focus.
 */
package diary.listener;

import android.text.TextUtils;
import android.view.View;

import com.draterel.dayjournal.ui.diary.WriteDiaryActivity;

public final class WriteDiaryFocusListener implements View.OnFocusChangeListener {
    public final WriteDiaryActivity activity;

    public WriteDiaryFocusListener(WriteDiaryActivity writeDiaryActivity) {
        this.activity = writeDiaryActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        WriteDiaryActivity writeDiaryActivity = this.activity;
        // Gaining focus hides the hint. Otherwise the hint reappears only if the editor is empty.
        if (hasFocus && writeDiaryActivity.contentHint.getVisibility() == View.VISIBLE) {
            writeDiaryActivity.contentHint.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(writeDiaryActivity.contentEditor.getHtml())) {
            // Also reached when focus is gained with the hint already hidden, so an empty editor
            // shows its hint even while focused.
            writeDiaryActivity.contentHint.setVisibility(View.VISIBLE);
        }
    }
}
