package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ErrorMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ErrorMessage defaultInstance;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;

    public int errorType_;
    public String message_ = "";

    public ErrorMessage() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorMessage();
            case NEW_BUILDER:
                return new ErrorMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"errorType_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                GeneratedMessageLite.DefaultInstanceBasedParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (ErrorMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ErrorMessage defaultInstance2 = new ErrorMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(ErrorMessage.class, defaultInstance2);
    }
}
