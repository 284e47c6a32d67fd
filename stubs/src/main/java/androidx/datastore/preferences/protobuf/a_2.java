// Stand-in for the data store's protobuf helper: a null check.
package androidx.datastore.preferences.protobuf;

public final class a_2 {
    public static Object u(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
