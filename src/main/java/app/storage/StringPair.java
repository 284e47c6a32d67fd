package app.storage;

import java.util.regex.Pattern;

/**
 * Two strings read from one queue entry split at "!".
 */
public final class StringPair {
    // The names a pair's second part may take.
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
