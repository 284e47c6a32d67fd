/*
 * Checks that StringPairReader, built over a SharedPreferences queue, returns from pollPair the
 * head entry split at its "!" mark. The entry stays in the queue after it is read. An empty queue
 * gives null, and so does an entry that does not split into exactly two parts.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringPairReaderTest {

    @Test
    public void newReaderReadsTheSavedHeadAsThePairAroundTheMark() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("queue", Context.MODE_PRIVATE);
        // No QUEUE_KEY value has been written yet, so this reader has nothing to poll.
        assertNull(new StringPairReader(preferences, Executors.newSingleThreadScheduledExecutor()).pollPair());

        // commit writes synchronously, so the value is stored before the second reader is
        // constructed.
        preferences.edit().putString(StringPairReader.QUEUE_KEY, "S!morning,U!old,").commit();
        StringPairReader reader = new StringPairReader(preferences, Executors.newSingleThreadScheduledExecutor());
        StringPair pair = reader.pollPair();
        assertEquals("S", pair.first);
        assertEquals("morning", pair.second);
        // Read, not taken.
        assertEquals("[S!morning, U!old]", reader.store.entries.toString());

        // Each bad entry is put alone at the head: one with no mark, one with two marks, and an
        // empty string. The entry itself is the failure message.
        for (String entry : new String[] {"topic", "S!a!b", ""}) {
            reader.store.entries.clear();
            reader.store.entries.add(entry);
            assertNull(entry, reader.pollPair());
        }
    }
}
