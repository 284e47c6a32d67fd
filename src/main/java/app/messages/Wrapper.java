package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Wrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Wrapper defaultInstance;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;

    public Header header;
    public Payload payload;

    public Wrapper() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Wrapper();
            case NEW_BUILDER:
                return new WrapperBuilder();
            case BUILD_MESSAGE_INFO:
                // 1 header, 2 payload
                return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"header", "payload"});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                GeneratedMessageLite.DefaultInstanceBasedParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (Wrapper.class) {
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
        Wrapper defaultInstance2 = new Wrapper();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(Wrapper.class, defaultInstance2);
    }
}
