// Stand-in for the media player's value utilities: equality that allows null.
package util;

import java.util.Objects;

public final class ValueUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
