/*
 * Packs a target and up to two arguments into a Runnable so a deferred callback can run later on
 * whatever thread or executor receives it. The case index chosen at construction decides how the
 * three objects are cast and which call receives them. Most cases pass them straight to a static
 * helper or a listener method. A few do the work inline: they refresh period-queue state, forward
 * load, error and format events to listeners or an analytics collector, or bridge a Callable or a
 * service call to a TaskCompletionSource. Nothing is checked at construction, so an index that
 * does not match its arguments fails with a ClassCastException inside run.
 */
package androidx.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPostbackListener;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.ironsource.ak;
import com.ironsource.d4_2;
import com.ironsource.hi;
import com.ironsource.k5_2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.q4_2;
import com.ironsource.q6_2;
import com.ironsource.qi;
import com.ironsource.rg;
import com.ironsource.si;
import com.ironsource.ug;
import com.ironsource.wd;
import com.tenjin.android.store.TenjinDatasource;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;

import common.TargetHolder;

import store.PendingEntry;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import video.VideoEventDispatcher;
import video.VideoListener;

import collect.ArrayFixedList;
import collect.FixedList;
import collect.ListBuilder;

import config.ConfigValues;

import decoder.ReuseEvaluation;

import player.ComponentListener;
import player.PeriodQueue;
import player.Player;
import player.PlayerImpl;
import player.SourceList;
import player.TrackFormat;

import analytics.Collector;
import analytics.DefaultCollector;
import analytics.EventTime;
import analytics.FormatEventNotifier;
import analytics.PeriodQueueTracker;

import source.LoadData;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;

import taskutil.TaskContinuation;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;

/**
 * Runnable that dispatches to one of several callbacks taking up to three arguments, selected by {@code caseIndex}.
 */
public final class MultiArgRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 to 28 have their own case, and any other value takes the
     * default branch.
     */
    public final int caseIndex;

    /**
     * Receiver of the call, whose expected type depends on the case; in cases 18 and 23 it is an
     * error object rather than the object acted on.
     */
    public final Object target;

    /**
     * First extra argument, often a String; each branch decides whether it is passed before or
     * after arg2.
     */
    public final Object arg1;

    /**
     * Second extra argument; cases 4, 28 and the default hand it to their helpers ahead of arg1.
     */
    public final Object arg2;

    /**
     * Stores the three objects unchanged; no type or null checks happen until run casts them.
     */
    public MultiArgRunnable(int caseIndex, Object target, Object arg1, Object arg2) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fills the same fields, but because String is more specific than Object, a call whose second
     * argument is a String resolves here, and that String lands in arg1, not in target.
     */
    public MultiArgRunnable(int caseIndex, String arg1, Object target, Object arg2) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object target = this.target;
        switch (i) {
            case 0: {
                QueryInterceptorDatabase.k((QueryInterceptorDatabase) target, (String) arg1, (Object[]) arg2);
                return;
            }
            case 1: {
                QueryInterceptorDatabase.a((QueryInterceptorDatabase) target, (String) arg1, (List) arg2);
                return;
            }
            case 2: {
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) target, (String) arg1, (String) arg2);
                return;
            }
            case 3: {
                com.applovin.impl.sdk.network.b.f((com.applovin.impl.sdk.network.b) target,
                        (com.applovin.impl.sdk.network.d_2) arg1, (AppLovinPostbackListener) arg2);
                return;
            }
            case 4: {
                // The helper takes the Ad from arg2 before the String from arg1, the reverse of
                // how they are stored.
                com.chartboost.sdk.impl.d_2.a((AdCallback) target, (Ad) arg2, (String) arg1);
                return;
            }
            case 5: {
                PeriodQueue target18 = (PeriodQueue) target;
                ListBuilder mediaPeriod = (ListBuilder) arg1;
                PeriodId mediaSourceId = (PeriodId) arg2;
                // getClass serves only as a null check, so a null queue throws before any tracker
                // state changes.
                target18.getClass();
                // Builds the period list once; the same list feeds both the queue copy and the
                // first-period lookup below.
                ArrayFixedList periods = mediaPeriod.build();
                DefaultCollector collector = (DefaultCollector) target18.collector;
                Player player = collector.player;
                player.getClass();
                PeriodQueueTracker tracker = collector.queueTracker;
                // The tracker's queue is replaced outright, not merged with the previous one.
                tracker.queue = FixedList.copyOf(periods);
                // With an empty list, the playing and reading periods keep their old values.
                // Otherwise the first period becomes the playing one and the given id the reading
                // one, e.g. periods [p0, p1] with id p1 give playing p0 and reading p1.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (PeriodId) periods.get(0);
                    // A null id fails here, after the queue has already been replaced.
                    mediaSourceId.getClass();
                    tracker.readingPeriod = mediaSourceId;
                }
                // The current period is computed only when none is set yet, from the player, the
                // new queue, the playing period and the tracker's period field.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                // Timelines are refreshed last so they see the queue and period fields set above.
                tracker.updateTimelines(((PlayerImpl) player).currentTimeline());
                return;
            }
            case 6: {
                TargetHolder target17 = (TargetHolder) target;
                Pair pair = (Pair) arg1;
                LoadData loadData = (LoadData) arg2;
                Collector collector = ((SourceList) target17.target).collector;
                // The pair carries the window index as a boxed Integer and the period id; a null
                // first element throws on unboxing.
                int windowIndex = (Integer) pair.first;
                PeriodId periodId = (PeriodId) pair.second;
                ((DefaultCollector) collector).onLoadDataChanged(windowIndex, periodId, loadData);
                return;
            }
            case 7: {
                TargetHolder target16 = (TargetHolder) target;
                Pair pair = (Pair) arg1;
                Exception exception = (Exception) arg2;
                // Same unpacking as case 6, but the exception is reported to the source list's
                // collector as a session error.
                Collector collector = ((SourceList) target16.target).collector;
                int windowIndex = (Integer) pair.first;
                PeriodId periodId = (PeriodId) pair.second;
                ((DefaultCollector) collector).onSessionError(windowIndex, periodId, exception);
                return;
            }
            case 8: {
                TargetHolder target14 = (TargetHolder) target;
                TrackFormat format = (TrackFormat) arg1;
                ReuseEvaluation evaluation = (ReuseEvaluation) arg2;
                // The format reaches the player's analytics collector through the component
                // listener; the getClass calls act as null checks on the listener and the player.
                ComponentListener listener = (ComponentListener) target14.target;
                listener.getClass();
                PlayerImpl player = listener.player;
                player.getClass();
                DefaultCollector collector = (DefaultCollector) player.analyticsCollector;
                // The event is stamped with the reading-time EventTime; it differs from the one in
                // case 12 only by its code and the notifier's last argument.
                EventTime eventTime = collector.readingEventTime();
                collector.sendEvent(eventTime, 1009, new FormatEventNotifier(eventTime, format, evaluation, 0));
                return;
            }
            case 9: {
                DrmEventDispatcher target13 = (DrmEventDispatcher) target;
                DrmEventListener requestInfo = (DrmEventListener) arg1;
                Exception exception = (Exception) arg2;
                // The dispatcher supplies its own window index and period id, so the listener gets
                // the error tagged with the dispatcher's position.
                requestInfo.onDrmSessionError(target13.windowIndex, target13.periodId, exception);
                return;
            }
            case 10: {
                SourceEventDispatcher target3 = (SourceEventDispatcher) target;
                SourceEventListener requestInfo = (SourceEventListener) arg1;
                LoadData loadData = (LoadData) arg2;
                // Same pattern as case 9, carrying load data instead of an exception.
                requestInfo.onLoadDataChanged(target3.windowIndex, target3.periodId, loadData);
                return;
            }
            case 11: {
                java.util.Objects.requireNonNull(((PendingEntry) target).value);
                throw null;
            }
            case 12: {
                VideoEventDispatcher target2 = (VideoEventDispatcher) target;
                TrackFormat format = (TrackFormat) arg1;
                ReuseEvaluation evaluation = (ReuseEvaluation) arg2;
                target2.getClass();
                VideoListener listener = target2.listener;
                listener.getClass();
                PlayerImpl player = ((ComponentListener) listener).player;
                // The format is stored on the player before the event goes out, whereas case 8
                // only sends its event.
                player.videoFormat = format;
                DefaultCollector collector = (DefaultCollector) player.analyticsCollector;
                EventTime eventTime = collector.readingEventTime();
                collector.sendEvent(eventTime, 1017, new FormatEventNotifier(eventTime, format, evaluation, 1));
                return;
            }
            case 13: {
                Callable callable = (Callable) target;
                Executor executor = (Executor) arg1;
                TaskCompletionSource tcs = (TaskCompletionSource) arg2;
                // The callable must return a Task, whose outcome is passed to tcs through a
                // TaskContinuation run on the given executor.
                try {
                    ((Task) callable.call()).continueWith(executor, new TaskContinuation(2, tcs));
                } catch (Exception e) {
                    // A throwing callable, a null result or a result that is not a Task fails tcs
                    // with that exception instead of letting it escape run.
                    tcs.setException(e);
                }
                return;
            }
            case 14: {
                EnhancedIntentService target11 = (EnhancedIntentService) target;
                Intent intent = (Intent) arg1;
                TaskCompletionSource tcs = (TaskCompletionSource) arg2;
                target11.getClass();
                // The finally block completes tcs with null whether c returns or throws, so
                // waiters are released either way; an exception from c still propagates out of
                // run.
                try {
                    target11.c(intent);
                    return;
                } finally {
                    tcs.setResult(null);
                }
            }
            case 15: {
                BiConsumer consumer = (BiConsumer) target;
                String key = (String) arg1;
                ConfigValues values = (ConfigValues) arg2;
                // The key and the config values go to the consumer unchanged.
                consumer.accept(key, values);
                return;
            }
            case 16: {
                ak.Q((ak) target, (AdapterNativeAdData) arg1, (AdapterNativeAdViewBinder) arg2);
                return;
            }
            case 17: {
                d4_2.c.b((d4_2) target, (String) arg1, (d4_2.d_2) arg2);
                return;
            }
            case 18: {
                // Here the error is the target, and the object acted on is passed last.
                hi.o((IronSourceError) target, (AdInfo) arg1, (hi) arg2);
                return;
            }
            case 19: {
                hi.n((hi) target, (String) arg1, (Activity) arg2);
                return;
            }
            case 20: {
                k5_2.L((k5_2) target, (View) arg1, (FrameLayout.LayoutParams) arg2);
                return;
            }
            case 21: {
                q4_2.b((q4_2) target, (ImpressionDataListener) arg1, (ImpressionData) arg2);
                return;
            }
            case 22: {
                q6_2.c((q6_2) target, (rg) arg1, (wd) arg2);
                return;
            }
            case 23: {
                // As in case 18, the error comes first and the object acted on last.
                qi.g((IronSourceError) target, (AdInfo) arg1, (qi) arg2);
                return;
            }
            case 24: {
                qi.s((qi) target, (String) arg1, (Activity) arg2);
                return;
            }
            case 25: {
                // The Context stored as target comes first, followed by the request and the
                // listener.
                si.d((Context) target, (LevelPlayInitRequest) arg1, (LevelPlayInitListener) arg2);
                return;
            }
            case 26: {
                ug.b((InitRequest) target, (Context) arg1, (InitListener) arg2);
                return;
            }
            case 27: {
                TenjinDatasource.e((TenjinDatasource) target, (Map) arg1, (TenjinDatasource.TenjinCallback) arg2);
                return;
            }
            case 28: {
                // arg2 is passed before arg1 in this call.
                LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) arg2, (String) arg1);
                return;
            }
            // Index 29 and any value without its own case reach this branch.
            default: {
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) arg2, (String) arg1);
                return;
            }
        }
    }
}
