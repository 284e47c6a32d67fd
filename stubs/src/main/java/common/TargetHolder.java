// Stand-in for the media player's listener wrapper: holds the object an event is for.
package common;

public final class TargetHolder {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
