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
    public final void onFocusChange(View view, boolean z) {
        WriteDiaryActivity writeDiaryActivity = this.activity;
        // Visibility 0 is VISIBLE and 8 is GONE. Gaining focus hides the hint. Otherwise the hint
        // reappears only if the editor is empty.
        if (z && writeDiaryActivity.contentHint.getVisibility() == 0) {
            writeDiaryActivity.contentHint.setVisibility(8);
        } else if (TextUtils.isEmpty(writeDiaryActivity.contentEditor.getHtml())) {
            writeDiaryActivity.contentHint.setVisibility(0);
        }
    }
}
