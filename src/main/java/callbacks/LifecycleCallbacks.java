package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.draterel.dayjournal.App;

/**
 * Counts the started activities in App.startCount; when the count drops to zero the app went to
 * the background, at App.lastTime.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final App app;
    public final int kind;

    public LifecycleCallbacks(App app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        app.startCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        app.startCount--;
        if (app.startCount == 0) {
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
