// Stand-in for a media player update deferred to a later step.
package player;

public final class PendingUpdate {
    public final Runnable update;

    public PendingUpdate(Runnable update) {
        this.update = update;
    }

    public void apply() {
        update.run();
    }
}
