/*
 * Protobuf lite enum with one constant, EVENT_KIND_UNSPECIFIED, which getNumber reports as wire
 * number 0.
 */
package app.messages;

import com.google.protobuf.Internal;

public enum EventKind implements Internal.EnumLite {
    EVENT_KIND_UNSPECIFIED(0);

    private final int value;

    EventKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
