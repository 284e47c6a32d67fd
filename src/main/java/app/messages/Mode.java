package app.messages;

import com.google.protobuf.Internal;

/**
 * A protobuf lite enum whose only constant, MODE_UNSPECIFIED, reports wire number 0 through
 * getNumber.
 */
public enum Mode implements Internal.EnumLite {
    MODE_UNSPECIFIED(0);

    private final int value;

    Mode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
