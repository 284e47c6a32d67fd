/*
 * Runs SwitchRunnable and MultiArgRunnable, which choose an action by case index and apply it to a
 * target, and Room's query-interceptor runnables. Each test builds a target, runs one or more
 * cases synchronously and checks the side effects. Handler-posted DRM events only land after the
 * main looper is idled. The seen list logs callbacks in run order, so every assertion on it
 * depends on the order in which cases are run.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.SurfaceTexture;
import android.os.*;
import android.util.Pair;
import android.view.*;
import android.widget.AutoCompleteTextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.*;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.i_2;
import com.google.firebase.messaging.EnhancedIntentService;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.unity3d.ads.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;

import analytics.*;
import app.storage.*;
import codec.CodecCallback;
import collect.ListBuilder;
import common.TargetHolder;
import drm.*;
import executor.TaskRunner;
import player.*;
import service.ServiceController;
import sheet.SettlingTracker;
import source.*;
import store.PendingEntry;
import tagging.TagAdapter;
import video.VideoEventDispatcher;
import work.WorkHandle;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeferredRunnablesTest {
    /**
     * Application context, used for the preferences file and for building views.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Ordered log of callback values, compared as a whole list, so extra or reordered entries fail
     * the tests.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * Runs the case on the calling thread, so its direct effects are visible on the next line.
     */
    private static void sw(Object target, int caseIndex) {
        new SwitchRunnable(target, caseIndex).run();
    }

    /**
     * Like sw, but for cases that take up to two arguments besides the target.
     */
    private static void multi(int caseIndex, Object target, Object arg1, Object arg2) {
        new MultiArgRunnable(caseIndex, target, arg1, arg2).run();
    }

    // One listener that notes each event's name and window index.
    private DrmEventDispatcher drmDispatcher(int windowIndex, PeriodId periodId) {
        // The proxy implements every DrmEventListener method by logging the method name plus its
        // first argument, the window index, giving entries such as onDrmSessionReleased3.
        DrmEventListener listener = (DrmEventListener) Proxy.newProxyInstance(DrmEventListener.class.getClassLoader(),
                new Class<?>[] {DrmEventListener.class}, (proxy, method, args) -> seen.add(method.getName() + args[0]));
        // The listener is paired with a main-looper handler, so its entries appear only after the
        // looper is idled.
        return new DrmEventDispatcher(new CopyOnWriteArrayList<>(List.of(Pair.create(new Handler(Looper.getMainLooper()), listener))),
                windowIndex, periodId);
    }

    @Test
    public void switchCase24SavesEachEntryFollowedByTheSeparator() {
        // With an empty queue, case 24 writes "" rather than removing the key; with a and b it
        // writes "a,b,", so every entry is followed by the separator.
        SharedPreferences preferences = context.getSharedPreferences("queue", Context.MODE_PRIVATE);
        PreferenceQueue queue = new PreferenceQueue(preferences, "topics", ",");
        sw(queue, 24);
        assertEquals("", preferences.getString("topics", null));
        queue.entries.add("a");
        queue.entries.add("b");
        sw(queue, 24);
        assertEquals("a,b,", preferences.getString("topics", null));
    }

    @Test
    public void switchCase15FlushesOnlyAtExactlyZeroAndRecordsAnErrorBelowIt() {
        // Trace: the count starts at 2; the first run leaves 1 and keeps the buffer, the second
        // reaches 0 and clears it, the third goes to -1 and records an exception; with shutDown
        // set, the count stays at -1.
        CodecCallback codec = new CodecCallback();
        codec.pendingFlushCount = 2;
        codec.availableBuffers.add(1);
        sw(codec, 15);
        assertEquals(1, codec.availableBuffers.size());
        sw(codec, 15);
        assertTrue(codec.availableBuffers.isEmpty());
        assertNull(codec.internalException);
        codec.availableBuffers.add(2);
        sw(codec, 15);
        assertTrue(codec.internalException != null && codec.availableBuffers.size() == 1);
        codec.shutDown = true;
        sw(codec, 15);
        assertEquals(-1, codec.pendingFlushCount);
    }

    @Test
    public void switchCase13ReleasesTheSessionOnceAndRemovesTheReference() {
        // The reference's session starts at count 2; only the first case-13 run releases it, down
        // to 1, and the bare reference with no session fires no event, so only one window-3
        // release is logged.
        SessionManager manager = new SessionManager();
        SessionReference reference = new SessionReference(manager, drmDispatcher(3, null));
        reference.session = new Session(2);
        SessionReference bare = new SessionReference(manager, reference.eventDispatcher);
        manager.references.addAll(List.of(reference, bare));
        sw(reference, 13);
        sw(reference, 13);
        sw(bare, 13);
        // Idling delivers the posted DRM release event before seen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reference.session.referenceCount);
        assertEquals(List.of("onDrmSessionReleased3"), seen);
        assertTrue(reference.released && bare.released && manager.references.isEmpty());
    }

    @Test
    public void multiCase5UpdatesThePeriodQueueTracker() {
        // The current period is the queued period whose uid matches player.periodUid "b"; the
        // playing period is the first entry, and the reading period is the second argument.
        DefaultCollector collector = new DefaultCollector();
        PlayerImpl player = new PlayerImpl();
        player.periodUid = "b";
        player.timeline = "timeline";
        collector.player = player;
        PeriodId a = new PeriodId("a");
        PeriodId b = new PeriodId("b");
        PeriodId reading = new PeriodId("r");
        multi(5, new PeriodQueue(collector), new ListBuilder<PeriodId>().add(a).add(b), reading);
        PeriodQueueTracker tracker = collector.queueTracker;
        assertEquals(List.of(a, b), tracker.queue);
        assertTrue(tracker.playingPeriod == a && tracker.readingPeriod == reading && tracker.currentPeriod == b);
        assertEquals("timeline", tracker.timelines.get(a));
        // An empty queue keeps the periods, and a current period stays once set.
        player.periodUid = "a";
        // An empty list clears the queue but leaves the earlier periods, and current stays b
        // although periodUid now reads "a".
        multi(5, new PeriodQueue(collector), new ListBuilder<PeriodId>(), null);
        assertTrue(tracker.queue.isEmpty());
        assertTrue(tracker.playingPeriod == a && tracker.readingPeriod == reading && tracker.currentPeriod == b);
        // A non-empty queue with a null reading period throws NullPointerException.
        assertThrows(NullPointerException.class, () -> multi(5, new PeriodQueue(collector), new ListBuilder<>().add(a), null));
    }

    @Test
    public void multiCase13CompletesTheSourceWithTheCallablesOutcome() {
        // Case 13 calls the callable and completes the source with the returned task's result,
        // here "done", through the given executor.
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        multi(13, (Callable<Task<String>>) () -> Tasks.forResult("done"), (Executor) Runnable::run, done);
        assertEquals("done", done.getTask().getResult());
        IOException failure = new IOException();
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // A callable that throws passes that same exception to the source, even with a null
        // executor.
        multi(13, (Callable<Task<String>>) () -> { throw failure; }, null, failed);
        assertSame(failure, failed.getTask().getException());
        TaskCompletionSource<Object> notTask = new TaskCompletionSource<>();
        // A callable that returns something other than a Task fails the source with
        // ClassCastException.
        multi(13, (Callable<String>) () -> "text", null, notTask);
        assertTrue(notTask.getTask().getException() instanceof ClassCastException);
    }

    @Test
    public void roomRunnablesHandTheirSqlToTheCallback() {
        // Each entry is the SQL followed by its argument list's toString, so no arguments show as
        // [] and a single 7 shows as [7].
        QueryInterceptorDatabase.QueryCallback callback = (sql, args) -> seen.add(sql + args);
        QueryInterceptorDatabase database = new QueryInterceptorDatabase(callback);
        // Database cases 0 to 5 give, in order, exclusive and deferred begins twice, then end,
        // then the successful-transaction mark.
        for (int i = 0; i < 6; i++) {
            new DatabaseSwitchRunnable(database, i).run();
        }
        new SqlSwitchRunnable(database, "D", 0).run();
        new SqlSwitchRunnable(database, "S", 1).run();
        QueryInterceptorProgram program = new QueryInterceptorProgram();
        program.bindArgs.add(7);
        new QueryProgramRunnable(database, new SimpleSQLiteQuery("Q"), program, 0).run();
        new QueryProgramRunnable(database, new SimpleSQLiteQuery("Q"), program, 1).run();
        // Case 0 takes an array and case 1 a list, yet both log as [8] and [9].
        multi(0, database, "K", new Object[] {8});
        multi(1, database, "A", List.of(9));
        QueryInterceptorStatement statement = new QueryInterceptorStatement("U", callback);
        statement.bindArgs.add(3);
        // Each of the five statement cases reports the statement's SQL U with its bound [3].
        for (int i = 0; i < 5; i++) {
            new StatementSwitchRunnable(statement, i).run();
        }
        assertEquals(List.of("BEGIN EXCLUSIVE TRANSACTION[]", "BEGIN DEFERRED TRANSACTION[]", "BEGIN EXCLUSIVE TRANSACTION[]",
                "BEGIN DEFERRED TRANSACTION[]", "END TRANSACTION[]", "TRANSACTION SUCCESSFUL[]", "D[]", "S[]", "Q[7]", "Q[7]",
                "K[8]", "A[9]", "U[3]", "U[3]", "U[3]", "U[3]", "U[3]"), seen);
    }

    // The plain SDK cases (empty stand-ins) are left out: they have nothing to show.
    @Test
    public void everyOtherCaseReachesItsTarget() {
        // Collector and player point at each other, and one listener logs each event id the
        // collector sends.
        PlayerImpl player = new PlayerImpl();
        DefaultCollector collector = new DefaultCollector();
        collector.player = player;
        player.analyticsCollector = collector;
        collector.listeners.listeners.add((id, event) -> seen.add(id));
        PeriodId period = new PeriodId("p");
        TargetHolder sources = new TargetHolder(new SourceList(collector));
        TrackFormat format = new TrackFormat();
        View view = new View(context);
        TaskCompletionSource<Void> handled = new TaskCompletionSource<>();
        // Each row is case index, target and two arguments; in order they add 1004, 1024, 1009,
        // 1017, window 5, "key", null and "failed", while case 14 only completes handled.
        Object[][] multiCases = {{6, sources, Pair.create(4, period), new LoadData()}, {7, sources, Pair.create(4, period), new IOException()},
                {8, new TargetHolder(new ComponentListener(player)), format, null},
                {12, new VideoEventDispatcher(new ComponentListener(player)), format, null},
                {10, new SourceEventDispatcher(5, period), (SourceEventListener) (w, p, d) -> seen.add(w), null},
                {14, new EnhancedIntentService(), new Intent("push"), handled},
                {15, (BiConsumer<String, Object>) (key, values) -> seen.add(key), "key", null},
                {21, new com.ironsource.q4_2(), (ImpressionDataListener) seen::add, null},
                {99, (IUnityAdsInitializationListener) (e, message) -> seen.add(message), "failed", null}};
        for (Object[] c : multiCases) {
            multi((Integer) c[0], c[1], c[2], c[3]);
        }
        // The DRM error entry lands after the multi-arg entries, because the handler runs only at
        // the idle below.
        drmDispatcher(2, period).sessionError(new Exception());
        shadowOf(Looper.getMainLooper()).idle();
        // Case 11 on a fresh PendingEntry with null arguments throws NullPointerException.
        assertThrows(NullPointerException.class, () -> multi(11, new PendingEntry(), null, null));

        InvalidationTracker tracker = new InvalidationTracker();
        View banner = new com.chartboost.sdk.impl.lc(context);
        // Both views are laid out first, so their layout-requested flags start false and only the
        // cases below can set them.
        banner.layout(0, 0, 1, 1);
        view.layout(0, 0, 1, 1);
        List<Runnable> posted = new ArrayList<>();
        // The runner collects posted runnables instead of running them, so the test can inspect
        // the runnable case 10 hands over.
        WorkHandle work = new WorkHandle(new TaskRunner(posted::add));
        TagAdapter tags = new TagAdapter();
        tags.onChanged = () -> seen.add("tags");
        SphericalGLSurfaceView sphere = new SphericalGLSurfaceView();
        sphere.i = new SurfaceTexture(0);
        sphere.j = player.videoSurface = new Surface(sphere.i);
        sphere.b.add(new ComponentListener(player));
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
        behavior.h = 2;
        SettlingTracker settling = new SettlingTracker(behavior, view);
        settling.targetState = 3;
        settling.posted = true;
        com.google.android.material.textfield.c icon = new com.google.android.material.textfield.c();
        i_2 dropdown = new i_2(new AutoCompleteTextView(context));
        dropdown.m = true;
        ServiceController controller = new ServiceController();
        controller.active = true;
        ServiceRequest request = new ServiceRequest(new Intent("send"));
        CountDownLatch latch = new CountDownLatch(1);
        // Only cases 11, 12, 16 and -1 add to seen; the others are checked through the state they
        // change.
        Object[][] switchCases = {{0, tracker}, {8, banner}, {10, work}, {11, new PendingUpdate(() -> seen.add("update"))},
                {12, collector}, {16, tags}, {17, sphere}, {18, view}, {20, settling}, {21, icon}, {22, dropdown}, {23, controller},
                {25, request}, {26, latch}, {-1, (IUnityAdsTokenListener) token -> seen.add("token " + token)}};
        for (Object[] c : switchCases) {
            sw(c[1], (Integer) c[0]);
        }

        // The log follows run order: multi-arg cases, then the DRM error after the idle, then
        // update, 1028, tags, and token with a null token.
        assertEquals(Arrays.asList(1004, 1024, 1009, 1017, 5, "key", null, "failed", "onDrmSessionError2", "update", 1028,
                "tags", "token null"), seen);
        // Case 6 stores an event time carrying window 4 and the period from its pair argument.
        assertTrue(collector.eventTimes.get(1004).windowIndex == 4 && collector.eventTimes.get(1004).periodId == period);
        assertTrue(player.videoFormat == format && handled.getTask().isComplete());
        // Case 10 hands the runner one runnable whose target is the work handle itself.
        assertSame(work, ((androidx.core.view.inputmethod.a_2) posted.get(0)).target);
        // Case 20 sets behavior.h to the tracker's target state 3 and clears its posted flag.
        assertTrue(banner.isLayoutRequested() && view.isLayoutRequested() && collector.listeners.released && icon.iconShown
                && request.result.getTask().isComplete() && latch.getCount() == 0 && behavior.h == 3);
        assertFalse(tracker.initialized || dropdown.m || controller.active || settling.posted);
        assertTrue(player.videoSurface == null && sphere.i == null && sphere.j == null);
    }
}
