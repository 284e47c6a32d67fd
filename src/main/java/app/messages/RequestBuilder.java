/*
 * Builds a Request from Request's default instance. Every method calls copyOnWrite before anything
 * else, so the builder works on its own copy. setName, setNameBytes, setValueBytes and
 * setHintBytes then reject a null argument with NullPointerException.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestBuilder() {
        super(Request.defaultInstance);
    }

    public final void setName(String value) {
        copyOnWrite();
        Request instance = (Request) this.instance;
        instance.getClass();
        value.getClass();
    }

    public final void setLevel(Level value) {
        copyOnWrite();
        ((Request) this.instance).getClass();
        // getNumber dereferences value, so a null Level throws NullPointerException after the copy
        // has already been made.
        value.getNumber();
    }

    public final void setMode(Mode value) {
        copyOnWrite();
        ((Request) this.instance).getClass();
    }

    public final void setAction(Action value) {
        copyOnWrite();
        ((Request) this.instance).getClass();
    }

    public final void setPolicy(Policy value) {
        copyOnWrite();
        ((Request) this.instance).getClass();
    }

    public final void setOptions(Options value) {
        copyOnWrite();
        ((Request) this.instance).getClass();
    }

    public final void setValueBytes(ByteString value) {
        copyOnWrite();
        Request instance = (Request) this.instance;
        instance.getClass();
        // A null ByteString throws here, after copyOnWrite has run.
        value.getClass();
    }

    public final void setLabelBytes(ByteString value) {
        copyOnWrite();
        ((Request) this.instance).getClass();
    }

    public final void setNameBytes(ByteString value) {
        copyOnWrite();
        Request instance = (Request) this.instance;
        instance.getClass();
        value.getClass();
    }

    public final void setHintBytes(ByteString value) {
        copyOnWrite();
        Request instance = (Request) this.instance;
        instance.getClass();
        value.getClass();
    }
}
