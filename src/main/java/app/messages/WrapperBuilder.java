/*
 * Builds a Wrapper that holds a header and a payload. Both setters copy the instance before
 * writing, and getPayload falls back to the default Payload when no payload is set.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public WrapperBuilder() {
        super(Wrapper.defaultInstance);
    }

    public final Payload getPayload() {
        Payload value = ((Wrapper) this.instance).payload;
        if (value == null) {
            return Payload.defaultInstance;
        }
        return value;
    }

    public final void setHeader(Header value) {
        copyOnWrite();
        Wrapper instance = (Wrapper) this.instance;
        instance.getClass();
        // The header is stored without a null check, while setPayload rejects a null value with
        // NullPointerException.
        instance.header = value;
    }

    public final void setPayload(Payload value) {
        copyOnWrite();
        Wrapper instance = (Wrapper) this.instance;
        instance.getClass();
        value.getClass();
        instance.payload = value;
    }
}
