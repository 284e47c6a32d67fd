package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DiagnosticEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DiagnosticEvent defaultInstance;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser parser;

    public int eventType;
    public MapFieldLite<String, String> tags = MapFieldLite.emptyMapField();
    public MapFieldLite<String, Integer> extras = MapFieldLite.emptyMapField();

    public DiagnosticEvent() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DiagnosticEvent();
            case NEW_BUILDER:
                return new DiagnosticEventBuilder();
            case BUILD_MESSAGE_INFO:
                // 1 eventType (enum number), 2 tags (string to string), 3 extras (string to uint32)
                return newMessageInfo(defaultInstance, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0002\u0000\u0000\u0001\f\u0002\u0232\u0003\u0232", new Object[]{"eventType", "tags", StringDefaults.defaultStringToStringEntry, "extras", DefaultValues.defaultStringToUint32Entry});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                GeneratedMessageLite.DefaultInstanceBasedParser parser2 = parser;
                if (parser2 == null) {
                    synchronized (DiagnosticEvent.class) {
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
        DiagnosticEvent defaultInstance2 = new DiagnosticEvent();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(DiagnosticEvent.class, defaultInstance2);
    }
}
