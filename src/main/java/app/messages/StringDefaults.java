package app.messages;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringDefaults {
    // default entry for a map from string keys to string values
    public static final MapEntryLite defaultStringToStringEntry;

    static {
        // Key and value both use the STRING wire type, so one variable serves both.
        WireFormat.FieldType type = WireFormat.FieldType.STRING;
        defaultStringToStringEntry = MapEntryLite.newDefaultInstance(type, "", type, "");
    }
}
