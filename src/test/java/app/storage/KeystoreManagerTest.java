/*
 * KeystoreManager serves several separate roles, chosen by constructor. It encrypts and decrypts
 * with a key kept under an alias, and it runs queued calls one after another. It builds records
 * whose required fields must be present, and it forwards a child source's events to a composite's
 * listeners with mapped window, period and times. Each test uses one role.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import drm.DrmEventDispatcher;
import media.CompositeSource;
import media.LoadInfo;
import source.LoadData;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;

@RunWith(RobolectricTestRunner.class)
public class KeystoreManagerTest {
    @Test
    public void encryptsAndDecryptsWithTheStoredKeyAndRefusesChangedCiphertext() throws Exception {
        KeystoreManager manager = new KeystoreManager(2);
        // Before init no key is loaded, so encrypt returns null.
        assertNull(manager.encrypt("dear diary"));
        manager.init();
        // The pair holds the Base64 IV first and the Base64 ciphertext second, both decoded with
        // the default flag 0.
        Pair pair = manager.encrypt("dear diary");
        byte[] iv = Base64.decode((String) pair.first, 0);
        // A second manager loads the same key under the alias.
        KeystoreManager later = new KeystoreManager(2);
        later.init();
        assertEquals("dear diary", later.decrypt((String) pair.second, iv));

        byte[] changed = Base64.decode((String) pair.second, 0);
        // Flipping one bit of the first ciphertext byte makes decrypt throw IOException instead of
        // returning altered text.
        changed[0] ^= 1;
        assertThrows(IOException.class, () -> manager.decrypt(Base64.encodeToString(changed, 0), iv));
    }

    @Test
    public void queuedCallsRunOneAfterAnotherInOrder() throws Exception {
        // Three pool threads are available, yet the calls must still run in turn; the first sleeps
        // 100 ms, so running in parallel would log 3 before 1.
        KeystoreManager queue = new KeystoreManager(Executors.newFixedThreadPool(3), 7);
        List<Integer> ran = new CopyOnWriteArrayList<>();
        queue.enqueue(() -> {
            Thread.sleep(100);
            return ran.add(1);
        });
        // The queue waits for the task this call returns.
        queue.enqueueTask(() -> {
            // The source is completed from another thread after 100 ms, so the next call can only
            // start once this task is done.
            TaskCompletionSource<Boolean> done = new TaskCompletionSource<>();
            new Thread(() -> {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
                done.setResult(ran.add(2));
            }).start();
            return done.getTask();
        });
        Task last = queue.enqueue(() -> ran.add(3));
        // Polls up to 100 times at 20 ms, about two seconds, for the last call to finish.
        for (int i = 0; i < 100 && !last.isComplete(); i++) {
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList(1, 2, 3), ran);
    }

    @Test
    public void buildersNameEveryMissingField() {
        // With every field null, each builder's message names all missing properties in a fixed
        // order.
        KeystoreManager empty = new KeystoreManager(null, null, null, null);
        assertEquals("Missing required properties: baseAddress size name",
                assertThrows(IllegalStateException.class, empty::buildBinaryImage).getMessage());
        assertEquals("Missing required properties: platform version buildVersion jailbroken",
                assertThrows(IllegalStateException.class, empty::buildOperatingSystem).getMessage());
        // With a name, 4096 and 128 given, the image builds, and baseAddress is the 4096.
        assertEquals(4096L, new KeystoreManager("libc.so", 4096L, 128L, null).buildBinaryImage().baseAddress);
    }

    @Test
    public void forwardedEventsReachListenersWithTheMappedWindowPeriodAndTimes() {
        // The child starts at composite window 3 with a 1000 ms time offset.
        CompositeSource composite = new CompositeSource();
        composite.firstWindowIndex.put("child", 3);
        composite.startTimeMs.put("child", 1000L);
        List<Object> heard = new ArrayList<>();
        composite.mediaEvents.listeners.add(Pair.create(new Handler(Looper.getMainLooper()), new SourceEventListener() {
            @Override
            public void onLoadDataChanged(int windowIndex, PeriodId periodId, LoadData loadData) {
                heard.add("changed " + windowIndex + " " + loadData.startTimeMs);
            }

            @Override
            public void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
                heard.addAll(Arrays.asList(windowIndex, periodId, loadData.startTimeMs, loadData.endTimeMs));
            }
        }));
        LoadData data = new LoadData(1, 2, null, 0, null, 500L, 1500L);
        // Trace: window 1 + 3 = 4, the period becomes child plus p, and the times 500 and 1500
        // shift to 1500 and 2500; the changed event gives 2 + 3 = 5 and start 1500.
        forwarder("child", composite).onLoadStarted(1, new PeriodId("p"), new LoadInfo(), data);
        forwarder("child", composite).onLoadDataChanged(2, null, data);
        // A child the composite does not hold has no period there: its event goes nowhere.
        forwarder("other", composite).onLoadStarted(1, new PeriodId("p"), new LoadInfo(), data);
        // The listener's handler is on the main looper, so events arrive only after this idle, and
        // the event for the unknown child adds nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(4, new PeriodId(Arrays.asList("child", "p")), 1500L, 2500L, "changed 5 1500"), heard);
    }

    /**
     * Builds a forwarder for one child id, with dispatchers over the composite's listener lists at
     * window 0 and no period; the composite supplies the mapping.
     */
    static KeystoreManager forwarder(Object childId, CompositeSource composite) {
        return new KeystoreManager(childId, new SourceEventDispatcher(composite.mediaEvents.listeners, 0, null),
                new DrmEventDispatcher(composite.drmEvents.listeners, 0, null), composite);
    }
}
