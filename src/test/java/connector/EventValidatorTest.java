/*
 * Robolectric tests that pin down EventValidator's rules for analytics event names and parameter
 * bundles. They run under the platform Application class, so the app's own Application is never
 * created.
 */
package connector;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventValidatorTest {

    @Test
    public void namesMustBeWellFormedAndNotReserved() {
        // Accepted names use ASCII letters, digits and underscores and start with a letter or
        // underscore. "_ae" passes when the bundle is empty.
        assertTrue(EventValidator.isValidEventName("note_saved2", null));
        assertTrue(EventValidator.isValidEventName("_ae", new Bundle()));
        // The name on this line is 40 characters long and passes. The next one is 41 characters
        // and fails, so 40 is the limit.
        assertTrue(EventValidator.isValidEventName("a234567890123456789012345678901234567890", null));
        assertFalse(EventValidator.isValidEventName("a2345678901234567890123456789012345678901", null));
        assertFalse(EventValidator.isValidEventName("", null));
        // A leading digit, a hyphen and a non-ASCII letter each make a name invalid.
        assertFalse(EventValidator.isValidEventName("9lives", null));
        assertFalse(EventValidator.isValidEventName("note-saved", null));
        assertFalse(EventValidator.isValidEventName("notiz_gespeichert_ä", null));
        // The reserved name "session_start" and the prefix "firebase_" are refused.
        assertFalse(EventValidator.isValidEventName("session_start", null));
        assertFalse(EventValidator.isValidEventName("firebase_note", null));
        Bundle marked = new Bundle();
        marked.putLong("_r", 1L);
        // The same "_ae" name fails once the bundle holds an "_r" entry, so the parameters decide
        // this case.
        assertFalse(EventValidator.isValidEventName("_ae", marked));
    }

    @Test
    public void paramsMustFitMeasurement() {
        // A null bundle counts as valid.
        assertTrue(EventValidator.isValidEventParams("fiam", "x", null));
        Bundle params = new Bundle();
        // 24 entries fit both origins. With 25, "fiam" still passes but "clx" does not, and 26
        // fails for both. The limit is 25 entries, and "clx" needs one of them left free.
        for (int i = 0; i < 24; i++) {
            params.putLong("p" + i, i);
        }
        assertTrue(EventValidator.isValidEventParams("clx", "_ae", params));
        params.putDouble("p24", 1.5);
        assertTrue(EventValidator.isValidEventParams("fiam", "_ae", params));
        assertFalse(EventValidator.isValidEventParams("clx", "_ae", params)); // no room for _r
        params.putString("p25", "x");
        assertFalse(EventValidator.isValidEventParams("fiam", "_ae", params));

        Bundle bad = new Bundle();
        // String values may be at most 100 characters: 101 fails and 100 passes.
        bad.putString("text", "x".repeat(101));
        assertFalse(EventValidator.isValidEventParams("fiam", "x", bad));
        bad.putString("text", "x".repeat(100));
        assertTrue(EventValidator.isValidEventParams("fiam", "x", bad));
        // An int value is refused, while the long and string values above pass.
        bad.putInt("count", 1);
        assertFalse(EventValidator.isValidEventParams("fiam", "x", bad));
        bad.remove("count");
        // The key "ga_src" is refused even though its value is valid.
        bad.putString("ga_src", "x");
        assertFalse(EventValidator.isValidEventParams("fiam", "x", bad));
    }
}
