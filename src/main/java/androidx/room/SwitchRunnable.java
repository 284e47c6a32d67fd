/*
 * Turns a single object and a case index into a Runnable so work on that object can be posted to a
 * handler or executor and run later. Many cases just call a static helper or one method on the
 * cast target. The rest keep their logic inline: releasing a DRM session reference once, counting
 * down pending codec flushes under a lock, tearing down a spherical view's resources, stepping a
 * side sheet's settle, and saving a string list to SharedPreferences. The target's type must match
 * the index, since each branch casts it only when run executes.
 */
package androidx.room;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.chartboost.sdk.impl.hc;
import com.chartboost.sdk.impl.lc;
import com.chartboost.sdk.impl.u8_2;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.tenjin.android.store.TenjinDatasource;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import app.storage.PreferenceQueue;
import app.storage.ServiceRequest;

import java.util.concurrent.CountDownLatch;

import analytics.DefaultCollector;
import analytics.EventNotifier;
import analytics.EventTime;

import codec.CodecCallback;

import drm.Session;
import drm.SessionReference;

import player.ComponentListener;
import player.PendingUpdate;

import service.ServiceController;

import sheet.SettlingTracker;

import tagging.TagAdapter;

import work.WorkHandle;

/**
 * Runnable that dispatches to one of several single-argument callbacks, selected by {@code caseIndex}.
 */
public final class SwitchRunnable implements Runnable {

    /**
     * Picks the branch in run; values with no case of their own fall to the default branch.
     */
    public final int caseIndex;

    /**
     * Single receiver whose type depends on caseIndex; each branch casts it.
     */
    public final Object target;

    public SwitchRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                InvalidationTracker.a((InvalidationTracker) this.target);
                return;
            }
            case 1: {
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            }
            case 2: {
                com.applovin.exoplayer2.ui.b.b((com.applovin.exoplayer2.ui.b) this.target);
                return;
            }
            case 3: {
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) this.target);
                return;
            }
            case 4: {
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            }
            case 5: {
                MaxAdPlacer.c((MaxAdPlacer) this.target);
                return;
            }
            case 6: {
                com.chartboost.sdk.impl.c.a((com.chartboost.sdk.impl.c) this.target);
                return;
            }
            case 7: {
                hc.a((hc) this.target);
                return;
            }
            case 8: {
                ((lc) this.target).requestLayout();
                return;
            }
            case 9: {
                u8_2.a((u8_2) this.target);
                return;
            }
            case 10: {
                WorkHandle target8 = (WorkHandle) this.target;
                // The work is re-posted onto the handle's task executor rather than done on the
                // current thread.
                target8.taskExecutor.post(new androidx.core.view.inputmethod.a_2(target8, 6));
                return;
            }
            case 11: {
                PendingUpdate target7 = (PendingUpdate) this.target;
                target7.apply();
                return;
            }
            case 12: {
                DefaultCollector target6 = (DefaultCollector) this.target;
                EventTime eventTime = target6.currentEventTime();
                // The event goes out first, and the listener set is released only afterwards.
                target6.sendEvent(eventTime, 1028, new EventNotifier(eventTime, 1));
                target6.listeners.release();
                return;
            }
            case 13: {
                SessionReference target5 = (SessionReference) this.target;
                // The released flag makes this idempotent: a second run skips both the session
                // release and the removal from the manager's references.
                if (!target5.released) {
                    Session callback = target5.session;
                    // A reference may have no session, in which case only the bookkeeping is done.
                    if (callback != null) {
                        callback.release(target5.eventDispatcher);
                    }
                    target5.manager.references.remove(target5);
                    target5.released = true;
                }
                return;
            }
            case 14: {
                ((com.google.android.exoplayer2.drm.a_2) this.target).e(null);
                return;
            }
            case 15: {
                CodecCallback target4 = (CodecCallback) this.target;
                // The count changes only under the codec lock and is left alone once shut down.
                // For example, a count of 2 drops to 1 and nothing else happens; 1 drops to 0 and
                // triggers flushInternal; 0 drops to -1 and stores an IllegalStateException
                // instead of flushing.
                synchronized (target4.lock) {
                    if (!target4.shutDown) {
                        long remaining = target4.pendingFlushCount - 1;
                        target4.pendingFlushCount = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException e = new IllegalStateException();
                                // Taking the same lock again does not block, because Java monitors
                                // are reentrant.
                                synchronized (target4.lock) {
                                    target4.internalException = e;
                                }
                            } else {
                                target4.flushInternal();
                            }
                        }
                    }
                }
                return;
            }
            case 16: {
                ((TagAdapter) this.target).refresh();
                return;
            }
            case 17: {
                SphericalGLSurfaceView target2 = (SphericalGLSurfaceView) this.target;
                // Players are detached from the surface only when j was set. Then i and j are each
                // released if present, and both are cleared, so a second run finds nothing to
                // release.
                if (target2.j != null) {
                    for (ComponentListener listener : target2.b) {
                        listener.player.setVideoSurface(null);
                    }
                }
                if (target2.i != null) {
                    target2.i.release();
                }
                if (target2.j != null) {
                    target2.j.release();
                }
                target2.i = null;
                target2.j = null;
                return;
            }
            case 18: {
                ((View) this.target).requestLayout();
                return;
            }
            case 20: {
                SettlingTracker target = (SettlingTracker) this.target;
                // Clearing posted records that this settle step is no longer pending.
                target.posted = false;
                SideSheetBehavior<?> behavior = (SideSheetBehavior) target.behavior;
                ViewDragHelper dragHelper = behavior.i;
                // If there is no drag helper or it has stopped settling, the behavior's a method
                // gets the target state only when its h field equals 2; otherwise the tracker's
                // continueSettling runs again with the same target state.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    if (behavior.h == 2) {
                        behavior.a(target.targetState);
                    }
                } else {
                    target.continueSettling(target.targetState);
                }
                return;
            }
            case 21: {
                ((com.google.android.material.textfield.c) this.target).t(true);
                return;
            }
            case 22: {
                com.google.android.material.textfield.i_2 target3 = (com.google.android.material.textfield.i_2) this.target;
                // Popup visibility is read once, then both passed to t and saved in m, so the two
                // always agree.
                boolean isPopupShowing = target3.h.isPopupShowing();
                target3.t(isPopupShowing);
                target3.m = isPopupShowing;
                return;
            }
            case 23: {
                ServiceController target5 = (ServiceController) this.target;
                target5.setActive(false);
                return;
            }
            case 24: {
                PreferenceQueue target9 = (PreferenceQueue) this.target;
                // Locking on the entry list keeps other code that holds the same lock from
                // changing the list during the join and write.
                synchronized (target9.entries) {
                    SharedPreferences.Editor editor = target9.preferences.edit();
                    String key = target9.key;
                    StringBuilder builder = new StringBuilder();
                    // Each entry is followed by the separator, including the last: entries a and b
                    // with a comma separator store "a,b,".
                    for (String str : target9.entries) {
                        builder.append(str);
                        builder.append(target9.separator);
                    }
                    // commit writes synchronously, and its boolean result is ignored.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
            case 25: {
                ServiceRequest target10 = (ServiceRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + target10.intent.getAction() + " finishing.");
                // trySetResult does not throw if the task is already complete, so this timeout
                // path can safely race with normal completion.
                target10.result.trySetResult(null);
                return;
            }
            case 26: {
                IronSourceThreadManager.c((CountDownLatch) this.target);
                return;
            }
            case 27: {
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.target);
                return;
            }
            case 28: {
                TenjinDatasource.a((TenjinDatasource) this.target);
                return;
            }
            // Index 19, index 29 and any other value without its own case reach this branch.
            default: {
                UnityAdsImplementation.a((IUnityAdsTokenListener) this.target);
                return;
            }
        }
    }
}
