package callbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.draterel.dayjournal.App;
import com.draterel.dayjournal.ui.SecondWelActivity;
import com.draterel.dayjournal.ui.WelActivity;

/**
 * Counts the started activities in App.startCount; when the count drops to zero the app went to
 * the background, at App.lastTime. A screen that brings the app back from the background first
 * shows SecondWelActivity, unless it is one of the welcome screens itself.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final App app;
    public final int kind;
    public boolean inBackground;

    public LifecycleCallbacks(App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only the first screen started after a real trip to the background counts, and welcome
        // screens do not; at a fresh launch inBackground is false.
        if (app.startCount == 0 && inBackground && !(activity instanceof WelActivity)
                && !(activity instanceof SecondWelActivity)) {
            activity.startActivity(new Intent(activity, SecondWelActivity.class));
        }
        // This is cleared on every start, so later screens in the same return do not open
        // SecondWelActivity again.
        inBackground = false;
        app.startCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        app.startCount--;
        // A screen rebuilt for a configuration change stops and starts again without leaving.
        if (app.startCount == 0 && !activity.isChangingConfigurations()) {
            // This is set only when the last started screen stops for good, and read by the next
            // start.
            inBackground = true;
            App.lastTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
