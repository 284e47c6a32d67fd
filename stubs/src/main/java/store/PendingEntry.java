// Stand-in for a data store entry waiting to be written.
package store;

public final class PendingEntry {
    public Object value;
}
