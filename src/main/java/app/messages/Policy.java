package app.messages;

import com.google.protobuf.Internal;

/**
 * A protobuf lite enum whose only constant, POLICY_UNSPECIFIED, reports wire number 0 through
 * getNumber.
 */
public enum Policy implements Internal.EnumLite {
    POLICY_UNSPECIFIED(0);

    private final int value;

    Policy(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
