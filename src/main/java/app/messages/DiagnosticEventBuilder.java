/*
 * Builds a DiagnosticEvent from its default instance, exposing its extras and tags maps as
 * read-only maps and adding entries to them. Every mutating method calls copyOnWrite first, so
 * edits land on the builder's own copy rather than on a message already built or on the default
 * instance. A map field is replaced by a mutable copy the first time it is written.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import java.util.Map;

public final class DiagnosticEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DiagnosticEventBuilder() {
        super(DiagnosticEvent.defaultInstance);
    }

    /**
     * Callers cannot write through the returned map; entries are added only through putAllExtras.
     */
    public final Map getExtrasMap() {
        return Collections.unmodifiableMap(Collections.unmodifiableMap(((DiagnosticEvent) this.instance).extras));
    }

    public final Map getTagsMap() {
        return Collections.unmodifiableMap(Collections.unmodifiableMap(((DiagnosticEvent) this.instance).tags));
    }

    public final void putAllExtras(Map map) {
        copyOnWrite();
        DiagnosticEvent instance = (DiagnosticEvent) this.instance;
        // the map field must be copied before it can be written
        if (!instance.extras.isMutable()) {
            instance.extras = instance.extras.mutableCopy();
        }
        instance.extras.putAll(map);
    }

    /**
     * Same copy-then-write order as putAllExtras: without the swap, putAll would hit the immutable
     * map the message started with.
     */
    public final void putAllTags(Map map) {
        copyOnWrite();
        DiagnosticEvent instance = (DiagnosticEvent) this.instance;
        if (!instance.tags.isMutable()) {
            instance.tags = instance.tags.mutableCopy();
        }
        instance.tags.putAll(map);
    }

    public final void putTag(String key, String value) {
        // Only the value is null-checked here; a null value throws NullPointerException before the
        // copy is made.
        value.getClass();
        copyOnWrite();
        DiagnosticEvent instance = (DiagnosticEvent) this.instance;
        if (!instance.tags.isMutable()) {
            instance.tags = instance.tags.mutableCopy();
        }
        instance.tags.put(key, value);
    }

    public final void setPayload(DiagnosticPayload value) {
        copyOnWrite();
        ((DiagnosticEvent) this.instance).getClass();
    }

    /**
     * Takes no argument and always stores the numeric code of DIAGNOSTIC_EVENT_TYPE_CUSTOM in the
     * raw int field eventType.
     */
    public final void setType() {
        DiagnosticEventType value = DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM;
        copyOnWrite();
        DiagnosticEvent instance = (DiagnosticEvent) this.instance;
        instance.getClass();
        instance.eventType = value.getNumber();
    }

    public final void clearType() {
        copyOnWrite();
        ((DiagnosticEvent) this.instance).getClass();
    }

    public final void setTarget(String value) {
        copyOnWrite();
        DiagnosticEvent instance = (DiagnosticEvent) this.instance;
        instance.getClass();
        value.getClass();
    }
}
