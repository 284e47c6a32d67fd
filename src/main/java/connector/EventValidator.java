package connector;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The rules an event must meet before the bridge hands it to measurement.
 */
public final class EventValidator {
    /** The parts that log through the bridge: messaging, in-app messaging, crash reporting. */
    public static final Set<String> ORIGINS = new HashSet<>(Arrays.asList("fcm", "fiam", "clx"));
    /** Events measurement logs by itself. */
    public static final Set<String> RESERVED_EVENTS = new HashSet<>(Arrays.asList(
            "ad_click", "ad_exposure", "ad_query", "ad_reward", "app_background", "app_clear_data",
            "app_exception", "app_remove", "app_update", "error", "first_open", "first_visit",
            "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open",
            "notification_receive", "os_update", "session_start", "user_engagement"));
    /**
     * These are matched with startsWith: "ga_x" fails but "gax" passes.
     */
    public static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};
    public static final int MAX_NAME_LENGTH = 40;
    public static final int MAX_PARAMS = 25;
    public static final int MAX_STRING_LENGTH = 100;

    private EventValidator() {
    }

    public static boolean isValidOrigin(String origin) {
        return origin != null && ORIGINS.contains(origin);
    }

    /**
     * A name measurement accepts and does not keep for itself. "_r" is set only by the bridge
     * (on clx "_ae"), so params that already hold it are refused.
     */
    public static boolean isValidEventName(String name, Bundle params) {
        return isValidName(name) && !RESERVED_EVENTS.contains(name)
                && (params == null || !params.containsKey("_r"));
    }

    /**
     * At most MAX_PARAMS parameters (one fewer for clx "_ae", which the bridge gives "_r"), each
     * with a valid name and a String (up to MAX_STRING_LENGTH), Long or Double value.
     */
    public static boolean isValidEventParams(String origin, String name, Bundle params) {
        if (params == null) {
            return true;
        }
        // For example, clx "_ae" passes with 24 params and fails with 25; other events allow 25.
        int max = "clx".equals(origin) && "_ae".equals(name) ? MAX_PARAMS - 1 : MAX_PARAMS;
        if (params.size() > max) {
            return false;
        }
        for (String key : params.keySet()) {
            // A null value, an Integer or any type but String, Long or Double makes the params
            // invalid.
            Object value = params.get(key);
            if (!isValidName(key)) {
                return false;
            }
            if (value instanceof String) {
                // length counts UTF-16 units, so a character outside the basic plane counts as
                // two.
                if (((String) value).length() > MAX_STRING_LENGTH) {
                    return false;
                }
            } else if (!(value instanceof Long) && !(value instanceof Double)) {
                return false;
            }
        }
        return true;
    }

    /** Letters, digits and underscores, not starting with a digit, no reserved prefix. */
    private static boolean isValidName(String name) {
        // A name of exactly 40 characters passes; 41 fails.
        if (name == null || name.isEmpty() || name.length() > MAX_NAME_LENGTH
                || Character.isDigit(name.charAt(0))) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // The c < 128 check keeps letters and digits to ASCII, so "é" fails.
            if (c != '_' && !(c < 128 && Character.isLetterOrDigit(c))) {
                return false;
            }
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }
}
