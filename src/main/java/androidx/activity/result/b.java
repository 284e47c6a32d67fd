package androidx.activity.result;

import java.util.List;

/**
 * Small helpers kept under their shrunk names: B joins two strings, c reads the element that
 * stands fromEnd places from the end of a list (1 is the last).
 */
public final class b {
    public static String B(String first, String second) {
        return first + second;
    }

    public static Object c(List list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }
}
