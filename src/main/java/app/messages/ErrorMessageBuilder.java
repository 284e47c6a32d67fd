/*
 * Protobuf lite builder that starts each new message from ErrorMessage's shared default instance.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ErrorMessageBuilder() {
        super(ErrorMessage.defaultInstance);
    }
}
