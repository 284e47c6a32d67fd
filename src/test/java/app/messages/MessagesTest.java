/*
 * Checks message classes by building each one, writing it to bytes and parsing it back with the
 * default instance's parser. It covers diagnostic-event tag and extra maps with the event type,
 * the single value slot of a payload inside a wrapper, and size and error messages.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Map;
import org.junit.Test;

public class MessagesTest {

    @Test
    public void diagnosticEventRoundTripsThroughBytes() throws Exception {
        // Tags added one at a time and through putAllTags end up in one map.
        DiagnosticEventBuilder builder = new DiagnosticEventBuilder();
        builder.putTag("screen", "home");
        builder.putAllTags(Map.of("lang", "en"));
        builder.putAllExtras(Map.of("count", 7, "size", 300));
        // With no argument the type becomes CUSTOM, which is compared by its number.
        builder.setType();
        DiagnosticEvent event = (DiagnosticEvent) builder.build();

        DiagnosticEvent parsed = (DiagnosticEvent) DiagnosticEvent.defaultInstance.getParserForType()
                .parseFrom(event.toByteArray());
        assertEquals(Map.of("screen", "home", "lang", "en"), parsed.tags);
        assertEquals(Map.of("count", 7, "size", 300), parsed.extras);
        assertEquals(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM.getNumber(), parsed.eventType);

        // the built message keeps its tags when the builder goes on
        builder.putTag("screen", "diary");
        // A later builder change shows in the builder's map but not in the already built event.
        assertEquals("diary", builder.getTagsMap().get("screen"));
        assertEquals("home", event.tags.get("screen"));
        // A null tag value throws NullPointerException and leaves the previous "diary" entry
        // unchanged.
        assertThrows(NullPointerException.class, () -> builder.putTag("screen", null));
        assertEquals("diary", builder.getTagsMap().get("screen"));
    }

    @Test
    public void wrapperPayloadHoldsOneValue() throws Exception {
        TextContent text = new TextContent();
        PayloadBuilder payload = new PayloadBuilder();
        payload.setText(text);
        WrapperBuilder wrapper = new WrapperBuilder();
        wrapper.setPayload((Payload) payload.build());
        // Reading the text back through toBuilder returns the same TextContent instance that was
        // set.
        assertSame(text, ((PayloadBuilder) wrapper.getPayload().toBuilder()).getText());

        Wrapper parsed = (Wrapper) Wrapper.defaultInstance.getParserForType()
                .parseFrom(((Wrapper) wrapper.build()).toByteArray());
        // valueCase 5 marks the text field as the one set.
        assertEquals(5, parsed.payload.valueCase);
        assertEquals(TextContent.class, parsed.payload.value.getClass());

        // a second field takes the one slot
        payload.setTrace(new Trace());
        // Setting the trace replaces the text, so the parsed valueCase is 3 and getText falls back
        // to the default instance.
        Payload replaced = (Payload) Payload.defaultInstance.getParserForType()
                .parseFrom(((Payload) payload.build()).toByteArray());
        assertEquals(3, replaced.valueCase);
        assertSame(TextContent.defaultInstance, ((PayloadBuilder) replaced.toBuilder()).getText());
    }

    @Test
    public void dimensionsAndErrorMessageInfosNameTheirFields() throws Exception {
        SizeBuilder size = new SizeBuilder();
        // Building before clearHeight checks that the builder stays usable after a build; with
        // only default fields left, the message writes zero bytes.
        size.build();
        size.clearHeight();
        assertEquals(0, ((Dimensions) size.build()).toByteArray().length);

        // Parses raw bytes written by hand, so the parser is checked without going through a
        // builder.
        ErrorMessage error = (ErrorMessage) ErrorMessage.defaultInstance.getParserForType()
                .parseFrom(new byte[] {8, 3, 18, 2, 'n', 'o'});
        assertEquals(3, error.errorType_);
        assertEquals("no", error.message_);
    }
}
