/*
 * ResultListener with no instance fields, shared through the INSTANCE singleton.
 */
package analytics.bridge;

public final class DefaultListener implements listeners.ResultListener {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
