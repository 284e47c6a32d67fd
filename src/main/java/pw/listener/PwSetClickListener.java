package pw.listener;

import android.content.Intent;
import android.view.View;

import com.draterel.dayjournal.ui.pw.PasswordActivity;
import com.draterel.dayjournal.ui.pw.PwQuestionSelectActivity;
import com.draterel.dayjournal.ui.pw.PwSetActivity;

import app.drop.FeatureFlags;

/**
 * The password settings' rows, by kind: 0 back, 1 the password (set one, or change it after
 * entering the old one), 2 the hint and 3 the security question. Nothing in the app writes a
 * hint, so the hint row, like the question row, opens the security question: the one reminder
 * the app has for a forgotten PIN.
 */
public final class PwSetClickListener implements View.OnClickListener {
    public final PwSetActivity activity;
    public final int kind;

    public PwSetClickListener(PwSetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                Intent intent = new Intent(activity, PasswordActivity.class);
                // Mode 3 checks the old PIN before a new one; 1 sets a new one directly.
                intent.putExtra("mode_set", FeatureFlags.isPasswordEnabled() ? 3 : 1);
                intent.putExtra("pw_auth_from_key", "pw_auth_from_switch_change");
                activity.startActivity(intent);
                break;
            // The hint row (2) and the question row (3) both land here.
            default:
                activity.startActivity(new Intent(activity, PwQuestionSelectActivity.class));
                break;
        }
    }
}
