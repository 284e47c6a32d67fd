package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Payload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Payload defaultInstance;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;

    public Object value;
    public int valueCase;

    public Payload() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Payload();
            case NEW_BUILDER:
                return new PayloadBuilder();
            case BUILD_MESSAGE_INFO:
                // one oneof: value holds the message of the field numbered valueCase (0 when none is set)
                return newMessageInfo(defaultInstance, "\u0000\b\u0001\u0000\u0002\n\b\u0000\u0000\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\b<\u0000\t<\u0000\n<\u0000", new Object[]{"value", "valueCase", Event.class, Trace.class, Request.class, TextContent.class, RecordData.class, Command.class, Duration.class, Alert.class});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                GeneratedMessageLite.DefaultInstanceBasedParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (Payload.class) {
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
        Payload defaultInstance2 = new Payload();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(Payload.class, defaultInstance2);
    }
}
