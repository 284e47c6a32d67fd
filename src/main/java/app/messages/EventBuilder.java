/*
 * Builds an Event message starting from Event's default instance. Every setter, and clearSource,
 * first calls copyOnWrite, which gives the builder its own instance, so a message already built
 * from this builder and the shared default instance both stay unchanged.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The default instance is only a starting point; copyOnWrite swaps in a private copy before
     * the first edit.
     */
    public EventBuilder() {
        super(Event.defaultInstance);
    }

    public final void setDetails(Labels value) {
        copyOnWrite();
        ((Event) this.instance).getClass();
    }

    public final void setContent(String value) {
        copyOnWrite();
        ((Event) this.instance).getClass();
    }

    public final void setKind(EventKind value) {
        copyOnWrite();
        ((Event) this.instance).getClass();
    }

    public final void setTarget(String value) {
        copyOnWrite();
        ((Event) this.instance).getClass();
    }

    public final void setSource(String value) {
        copyOnWrite();
        ((Event) this.instance).getClass();
    }

    public final void clearSource() {
        copyOnWrite();
        ((Event) this.instance).getClass();
    }

    public final void setSourceBytes(ByteString value) {
        copyOnWrite();
        ((Event) this.instance).getClass();
    }

    public final void setTargetBytes(ByteString value) {
        copyOnWrite();
        ((Event) this.instance).getClass();
    }

    public final void setContentBytes(ByteString value) {
        copyOnWrite();
        ((Event) this.instance).getClass();
    }

    public final void setDataBytes(ByteString value) {
        copyOnWrite();
        ((Event) this.instance).getClass();
    }
}
