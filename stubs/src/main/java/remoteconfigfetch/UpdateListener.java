package remoteconfigfetch;

/**
 * Stand-in for Remote Config's realtime update listener.
 */
public final class UpdateListener {
    public final Object owner;
    public final int kind;

    public UpdateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
