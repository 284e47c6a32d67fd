/*
 * Builds a Labels message from Labels' default instance; each of its four string setters starts
 * with copyOnWrite, so any write goes to a copy owned by this builder.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabelsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LabelsBuilder() {
        super(Labels.defaultInstance);
    }

    public final void setNote(String value) {
        copyOnWrite();
        ((Labels) this.instance).getClass();
    }

    public final void setHint(String value) {
        copyOnWrite();
        ((Labels) this.instance).getClass();
    }

    public final void setLabel(String value) {
        copyOnWrite();
        ((Labels) this.instance).getClass();
    }

    public final void setTitle(String value) {
        copyOnWrite();
        ((Labels) this.instance).getClass();
    }
}
