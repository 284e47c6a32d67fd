package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextContent defaultInstance;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;

    public TextContent() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextContent();
            case NEW_BUILDER:
                return new GeneratedMessageLite.Builder(defaultInstance) {
                };
            case BUILD_MESSAGE_INFO:
                // no fields
                return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                GeneratedMessageLite.DefaultInstanceBasedParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (TextContent.class) {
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
        TextContent defaultInstance2 = new TextContent();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(TextContent.class, defaultInstance2);
    }
}
