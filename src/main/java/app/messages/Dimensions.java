package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Dimensions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Dimensions defaultInstance;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;

    public int width_;
    public int height_;

    public Dimensions() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Dimensions();
            case NEW_BUILDER:
                return new SizeBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"width_", "height_"});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                GeneratedMessageLite.DefaultInstanceBasedParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (Dimensions.class) {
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
        Dimensions defaultInstance2 = new Dimensions();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(Dimensions.class, defaultInstance2);
    }
}
