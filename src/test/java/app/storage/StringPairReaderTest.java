package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringPairReaderTest {

    @Test
    public void headEntryReadsAsThePairAroundTheMark() {
        StringPairReader reader = new StringPairReader(null, null);
        reader.store = new PreferenceQueue(null, "queue", ",");
        reader.store.entries.add("S!topic");
        reader.store.entries.add("U!other");
        StringPair pair = reader.pollPair();
        assertEquals("S", pair.first);
        assertEquals("topic", pair.second);
        // Read, not taken.
        assertEquals(2, reader.store.entries.size());

        for (String entry : new String[] {"topic", "S!a!b", ""}) {
            reader.store.entries.clear();
            reader.store.entries.add(entry);
            assertNull(entry, reader.pollPair());
        }
        reader.store.entries.clear();
        assertNull(reader.pollPair());
    }
}
