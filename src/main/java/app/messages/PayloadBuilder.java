/*
 * Builds a Payload whose single value slot holds one of several message types, with valueCase
 * naming which one. Setting any variant replaces the previous one, since all setters write the
 * same value field. getText reads that slot back only when the case matches.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

// Each setter stores its message as the payload's value and records in valueCase which field is set.
public final class PayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PayloadBuilder() {
        super(Payload.defaultInstance);
    }

    /**
     * No null check is made on value here, unlike setText and setCommand, so a null is stored with
     * valueCase 3.
     */
    public final void setTrace(Trace value) {
        copyOnWrite();
        Payload instance = (Payload) this.instance;
        instance.getClass();
        instance.value = value;
        // valueCase must stay in step with the type held in value, because readers such as getText
        // cast value based on it.
        instance.valueCase = 3;
    }

    /**
     * Falls back to the default TextContent when another variant, or none, is set. For example,
     * after setTrace valueCase is 3, so this returns the default rather than casting the stored
     * Trace.
     */
    public final TextContent getText() {
        Payload instance = (Payload) this.instance;
        if (instance.valueCase == 5) {
            return (TextContent) instance.value;
        }
        return TextContent.defaultInstance;
    }

    public final void setText(TextContent value) {
        copyOnWrite();
        Payload instance = (Payload) this.instance;
        instance.getClass();
        // The null check comes after copyOnWrite, so a null argument throws NullPointerException
        // with the builder already copied but its value and case unchanged.
        value.getClass();
        instance.value = value;
        instance.valueCase = 5;
    }

    public final void setMetrics(Event value) {
        copyOnWrite();
        Payload instance = (Payload) this.instance;
        instance.getClass();
        instance.value = value;
        instance.valueCase = 2;
    }

    public final void setRecord(RecordData value) {
        copyOnWrite();
        Payload instance = (Payload) this.instance;
        instance.getClass();
        instance.value = value;
        instance.valueCase = 6;
    }

    public final void setRequest(Request value) {
        copyOnWrite();
        Payload instance = (Payload) this.instance;
        instance.getClass();
        instance.value = value;
        instance.valueCase = 4;
    }

    public final void setCommand(Command value) {
        copyOnWrite();
        Payload instance = (Payload) this.instance;
        instance.getClass();
        value.getClass();
        instance.value = value;
        instance.valueCase = 8;
    }

    public final void setDuration(Duration value) {
        copyOnWrite();
        Payload instance = (Payload) this.instance;
        instance.getClass();
        instance.value = value;
        instance.valueCase = 9;
    }

    public final void setAlert(Alert value) {
        copyOnWrite();
        Payload instance = (Payload) this.instance;
        instance.getClass();
        instance.value = value;
        instance.valueCase = 10;
    }
}
