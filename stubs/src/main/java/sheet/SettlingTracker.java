// Stand-in for the side sheet's settling tracker: posts one settling step at a time on the sheet's view.
package sheet;

import android.view.View;

import androidx.room.SwitchRunnable;

public final class SettlingTracker {
    public final Object behavior;
    public final View view;
    public int targetState;
    public boolean posted;

    public SettlingTracker(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettling(int state) {
        targetState = state;
        if (!posted) {
            view.postOnAnimation(new SwitchRunnable(this, 20));
            posted = true;
        }
    }
}
