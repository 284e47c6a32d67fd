package pw.listener;

import android.widget.CompoundButton;

import com.draterel.dayjournal.ui.pw.PwSetActivity;

/**
 * Follows the password switch, which only code sets (on resume and on PwSwitchEvent): the
 * password row is selected while no password is set.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PwSetActivity activity;

    public CheckChangeListener(PwSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Selected while the switch is off, that is, while no password is set.
        activity.passwordRow.setSelected(!checked);
    }
}
