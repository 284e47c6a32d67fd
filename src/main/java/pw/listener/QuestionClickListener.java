package pw.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.ui.pw.PasswordActivity;
import com.draterel.dayjournal.ui.pw.PwQuestionActivity;

import app.drop.FeatureFlags;

/**
 * Click handlers by kind: 9 is the password screen's "forgot", which asks the security question;
 * 10 checks the answer, and the right one leads to setting a new PIN.
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public QuestionClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 9) {
            PasswordActivity activity = (PasswordActivity) owner;
            activity.startActivity(new Intent(activity, PwQuestionActivity.class));
            return;
        }
        PwQuestionActivity activity = (PwQuestionActivity) owner;
        // An unsaved answer reads as empty.
        String answer = FeatureFlags.prefs().getString("ss_pw_answer", "");
        // An empty stored answer never matches, so without a saved question no PIN can be reset
        // this way.
        if (!answer.isEmpty() && answer.equals(activity.answerEdit.getText().toString().trim())) {
            // Mode 1 asks for a new PIN twice and saves it.
            activity.startActivity(new Intent(activity, PasswordActivity.class).putExtra("mode_set", 1));
            activity.finish();
        } else {
            Toast.makeText(activity, R$string.ss_answer_error, Toast.LENGTH_SHORT).show();
        }
    }
}
