/*
 * Click handler for the security question screen's save button. It reads the answer from the given
 * EditText and the question held in the activity, writes both to FeatureFlags' preferences, then
 * closes the screen.
 */
package pw.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.ui.pw.PwQuestionSelectActivity;

import app.drop.FeatureFlags;

/**
 * Saves the chosen security question and its answer; an empty answer is refused.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final PwQuestionSelectActivity activity;
    public final EditText edit;

    public ButtonClickListener(PwQuestionSelectActivity activity, EditText edit) {
        this.activity = activity;
        this.edit = edit;
    }

    @Override
    public final void onClick(View view) {
        // Trimmed first, so an answer of only spaces counts as empty, is refused with a toast and
        // leaves the screen open.
        String answer = edit.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            Toast.makeText(activity, R$string.ss_enter_your_answer, Toast.LENGTH_SHORT).show();
            return;
        }
        // Both keys go in one edit, and apply() writes them asynchronously; QuestionClickListener
        // later compares ss_pw_answer with a trimmed entry.
        FeatureFlags.prefs().edit()
                .putString("ss_pw_question", activity.selectedQuestion)
                .putString("ss_pw_answer", answer).apply();
        activity.finish();
    }
}
