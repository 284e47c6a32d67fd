// Stand-in for Room's invalidation tracker: the auto-close step that drops its table triggers.
package androidx.room;

public final class InvalidationTracker {
    public boolean initialized = true;

    // onAutoCloseCallback: the database closed, so the triggers must be set up again.
    public static void a(InvalidationTracker tracker) {
        tracker.initialized = false;
    }
}
