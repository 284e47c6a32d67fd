/*
 * Protobuf lite enum for a diagnostic event's type; getNumber gives wire number 0 for unspecified
 * and 1 for custom.
 */
package app.messages;

import com.google.protobuf.Internal;

public enum DiagnosticEventType implements Internal.EnumLite {
    DIAGNOSTIC_EVENT_TYPE_UNSPECIFIED(0),
    DIAGNOSTIC_EVENT_TYPE_CUSTOM(1);

    private final int value;

    DiagnosticEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
