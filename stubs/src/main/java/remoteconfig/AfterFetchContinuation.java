package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Remote Config's fetch-and-activate step: activates once the fetch succeeded.
 */
public final class AfterFetchContinuation implements SuccessContinuation<Void, Boolean> {
    public final RemoteConfig config;

    public AfterFetchContinuation(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return config.activate();
    }
}
