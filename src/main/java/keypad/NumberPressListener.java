/*
 * Handles every keypad press for PasswordActivity by editing the activity's shared password buffer
 * and dot view. Once the buffer reaches dotView.dotCount, it empties the buffer and acts on
 * activity.mode. Mode 3 leads to 1, 1 leads to 2, and a mismatch in 2 leads back to 1, while
 * FeatureFlags holds the saved PIN.
 */
package keypad;

import android.content.Intent;
import android.widget.Toast;

import com.draterel.dayjournal.R$string;
import com.draterel.dayjournal.ui.MainActivity;
import com.draterel.dayjournal.ui.pw.PasswordActivity;

import app.drop.FeatureFlags;
import listener.OnNumberPressListener;

/**
 * The password screen's keypad: builds the PIN as long as the dots, then acts by mode. 1 keeps a
 * new PIN and asks for it again (2), which saves it when both match; 0 opens the main screen for
 * the right PIN; 3 goes on to a new PIN for the right one.
 */
public final class NumberPressListener implements OnNumberPressListener {
    public final PasswordActivity activity;
    public final int kind;

    public NumberPressListener(PasswordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onNumberPress(String key) {
        // DEL on an empty buffer does nothing; any other key is appended only while the buffer is
        // shorter than dotCount, so the buffer never exceeds it.
        if ("DEL".equals(key)) {
            if (!activity.password.isEmpty()) {
                activity.password = activity.password.substring(0, activity.password.length() - 1);
            }
        } else if (activity.password.length() < activity.dotView.dotCount) {
            activity.password += key;
        }
        // The dots update before the length check, so every press shows at once, including the one
        // that completes the PIN.
        activity.dotView.setDotNum(activity.password.length());
        if (activity.password.length() < activity.dotView.dotCount) {
            return;
        }
        // The buffer is emptied before any branch runs, so the next entry starts fresh. For
        // example, with dotCount 4, keys 1, 2, 3, 4 give entered "1234" and password "".
        String entered = activity.password;
        activity.password = "";
        switch (activity.mode) {
            case 1:
                activity.firstPassword = entered;
                activity.mode = 2;
                activity.updateUiForMode();
                break;
            case 2:
                // A match stores the PIN and closes the screen; a mismatch drops both entries and
                // starts over in mode 1.
                if (entered.equals(activity.firstPassword)) {
                    FeatureFlags.setPassword(entered);
                    activity.finish();
                } else {
                    Toast.makeText(activity, R$string.pw_set_error_hint, Toast.LENGTH_SHORT).show();
                    activity.firstPassword = "";
                    activity.mode = 1;
                    activity.updateUiForMode();
                }
                break;
            default:
                // Every mode other than 1 and 2 first checks against the stored PIN; a wrong one
                // shows a toast and clears the dots, since the buffer is already empty.
                if (!entered.equals(FeatureFlags.getPassword())) {
                    Toast.makeText(activity, R$string.pw_error_hint, Toast.LENGTH_SHORT).show();
                    activity.dotView.setDotNum(0);
                } else if (activity.mode == 3) {
                    activity.mode = 1;
                    activity.updateUiForMode();
                } else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    // Forwarding all incoming extras carries along the notification extras that
                    // WelActivity adds.
                    if (activity.getIntent().getExtras() != null) {
                        intent.putExtras(activity.getIntent().getExtras());
                    }
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
        }
    }
}
