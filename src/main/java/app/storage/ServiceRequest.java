package app.storage;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An intent handed to a service, with the result that completes when the service is done with it.
 */
public final class ServiceRequest {
    public final Intent intent;
    /**
     * Each request gets its own source, completed once when the service is done; a second
     * setResult throws.
     */
    public final TaskCompletionSource<Void> result = new TaskCompletionSource<>();

    public ServiceRequest(Intent intent) {
        this.intent = intent;
    }
}
