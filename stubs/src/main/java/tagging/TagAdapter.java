// Stand-in for a tag layout adapter: refresh tells its layout that the tags changed.
package tagging;

public final class TagAdapter {
    public Runnable onChanged;

    public void refresh() {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
