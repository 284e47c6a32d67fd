/*
 * Builds a Dimensions message, which holds width and height, from its default instance; both clear
 * methods start with copyOnWrite so the builder edits its own copy.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SizeBuilder() {
        super(Dimensions.defaultInstance);
    }

    public final void clearHeight() {
        copyOnWrite();
        ((Dimensions) this.instance).getClass();
    }

    public final void clearWidth() {
        copyOnWrite();
        ((Dimensions) this.instance).getClass();
    }
}
