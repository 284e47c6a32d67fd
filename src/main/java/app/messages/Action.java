/*
 * Protobuf lite enum with one constant, ACTION_UNSPECIFIED, which getNumber reports as wire number
 * 0.
 */
package app.messages;

import com.google.protobuf.Internal;

public enum Action implements Internal.EnumLite {
    ACTION_UNSPECIFIED(0);

    private final int value;

    Action(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
