package app.messages;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/**
 * Holds shared map-entry prototypes and is abstract, so it is not instantiated directly.
 */
public abstract class DefaultValues {
    // default entry for a map from string keys to uint32 values
    public static final MapEntryLite defaultStringToUint32Entry;

    static {
        defaultStringToUint32Entry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.UINT32, 0);
    }
}
