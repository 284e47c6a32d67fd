/*
 * A protobuf lite enum whose only constant, LEVEL_UNSPECIFIED, reports wire number 0 through
 * getNumber.
 */
package app.messages;

import com.google.protobuf.Internal;

public enum Level implements Internal.EnumLite {
    LEVEL_UNSPECIFIED(0);

    private final int value;

    Level(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
