/*
 * Holds four untyped slots whose roles depend on the constructor that built the instance, and each
 * group of methods reads them in its own role. In one role, init creates or loads an AES key in
 * the Android keystore, and encrypt and decrypt then use AES-GCM on UTF-8 strings; init expects
 * fourth to hold the key spec that the mode 2 constructor builds. In another role, media-load and
 * DRM events pass through syncState, which rebuilds the cached dispatchers when the window or
 * period changes, and are then forwarded. Other roles build report objects with required-field
 * checks, cache permission checks, run callables one after another on an executor, and react to ad
 * show events by reloading an ad and recording analytics.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.draterel.dayjournal.App;
import com.draterel.dayjournal.mybean.net.DotRecordParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import report.BinaryImage;
import report.OperatingSystem;
import source.LoadData;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;

public final class KeystoreManager implements SourceEventListener, drm.DrmEventListener, MaxAdListener {
    /**
     * Created lazily by getInstance with mode 0.
     */
    public static KeystoreManager instance;
    public static KeystoreManager fallbackInstance;
    // Shared slots; what each one holds depends on the constructor that built the instance.
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Any mode other than 7 puts two empty lists, an INITIAL state and the executor in the slots.
     * Mode 7 builds a serial task queue instead, starting from an already completed task so the
     * first enqueued call can run at once.
     */
    public KeystoreManager(Executor executor, int mode) {
        if (mode != 7) {
            this.second = new ArrayList<>();
            this.third = new ArrayList<>();
            this.fourth = states.State.INITIAL;
            this.first = executor;
            return;
        }
        // Serial task queue: second is the tail task, third the lock.
        this.second = Tasks.forResult(null);
        this.third = new Object();
        this.fourth = new ThreadLocal<>();
        this.first = executor;
        // This runs on the executor, so TRUE is set only in the thread-local of the thread that
        // runs this task, not in the caller's.
        executor.execute(() -> ((ThreadLocal<Boolean>) this.fourth).set(Boolean.TRUE));
    }

    /**
     * Stores the four values as given, with no checks; the caller decides the role of each slot.
     */
    public KeystoreManager(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public KeystoreManager() {
    }

    /**
     * Synchronized, so concurrent first calls still build only one instance.
     */
    public static synchronized KeystoreManager getInstance() {
        if (instance == null) {
            instance = new KeystoreManager(0);
        }
        return instance;
    }

    /**
     * load(null) must run before the keystore can be queried. The key is read back under the same
     * alias whether it was just generated or already existed. Only when it is a SecretKey are the
     * key and both helpers stored. On a mode 2 instance, encrypt and decrypt return null until
     * this has happened.
     */
    public final void init() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        logging.DebugLog.log("%s : init", "EncryptionManager");
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // A key is generated only when the alias is missing, so repeated calls and later runs
        // reuse one key and data encrypted earlier stays readable.
        if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            keyGenerator.init((AlgorithmParameterSpec) fourth);
            keyGenerator.generateKey();
        }
        Key key = keyStore.getKey("dtx_ignite_service_storage", null);
        if (key instanceof SecretKey) {
            first = key;
            second = new support.EncryptHelper(22);
            third = new helpers.DecryptHelper(21);
        }
    }

    /**
     * Returns a pair of Base64 strings: the IV first, then the ciphertext with its tag. Each call
     * uses a fresh IV, so the same text encrypts differently each time, and the caller must keep
     * the IV to decrypt. Example: the 5-byte text hello gives 21 bytes, encoded as 28 Base64
     * characters plus the newline that DEFAULT appends.
     */
    public final Pair encrypt(String str) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        if ((support.EncryptHelper) second != null) {
            SecretKey secretKey = (SecretKey) first;
            // 12 bytes is the usual GCM nonce size. The mode 2 key spec turns off required
            // randomized encryption, which is what allows this caller-supplied IV.
            byte[] iv = new SecureRandom().generateSeed(12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A 128-bit tag is appended to the ciphertext, so the output is 16 bytes longer than
            // the UTF-8 input.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, cipher);
            cipherOutputStream.write(str.getBytes("UTF-8"));
            // Closing the stream finishes the cipher and writes the last bytes and the tag.
            // Reading the buffer before close would miss them.
            cipherOutputStream.close();
            byte[] encrypted = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            str = Base64.encodeToString(encrypted, Base64.DEFAULT);
            return new Pair(Base64.encodeToString(iv, Base64.DEFAULT), str);
        }
        return null;
    }

    /**
     * Takes the ciphertext as Base64 but the IV as raw bytes, so a caller holding encrypt's pair
     * must Base64-decode its first element first. The plaintext is read one byte at a time into a
     * list of boxed Bytes, then copied into an array for UTF-8 decoding.
     */
    public final String decrypt(String str, byte[] iv) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        if ((helpers.DecryptHelper) third != null) {
            SecretKey secretKey = (SecretKey) first;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The same 128-bit tag length as encrypt.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
            // Decoding with DEFAULT accepts the trailing newline that encrypt's encoding adds.
            byte[] decode = Base64.decode(str, Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
            CipherInputStream cipherInputStream = new CipherInputStream(byteArrayInputStream, cipher);
            ArrayList arrayList = new ArrayList();
            while (true) {
                int read = cipherInputStream.read();
                if (read == -1) break;
                arrayList.add((byte) read);
            }
            byte[] plain = new byte[arrayList.size()];
            for (int index = 0; index < arrayList.size(); index++) {
                plain[index] = (Byte) arrayList.get(index);
            }
            return new String(plain, "UTF-8");
        }
        return null;
    }

    /**
     * Mode 2 prepares the key spec for init. Mode 3 sets an empty string, an empty list and two
     * nulls. Mode 5 creates a lock object and a main-thread Handler. Modes 8 and 9 leave every
     * slot null. Any other mode, including the 0 that getInstance uses, leaves three slots null
     * and puts an empty ArrayDeque in fourth.
     */
    public KeystoreManager(int mode) {
        if (mode == 2) {
            this.first = null;
            logging.DebugLog.log("%s : create specs", "KeyGeneratorSpecCreator");
            // Purpose 3 combines encrypt (1) and decrypt (2), so one key serves both methods. GCM
            // with no padding matches the transformation that encrypt and decrypt request.
            this.fourth = new KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(false).build();
        } else if (mode == 3) {
            this.second = null;
            this.third = new ArrayList<>();
            this.fourth = null;
            this.first = "";
        } else if (mode == 5) {
            this.first = new Object();
            // The Handler is bound to the main looper, so its callback runs on the main thread
            // whichever thread built this instance.
            this.second = new Handler(Looper.getMainLooper(), new handlers.HandlerCallback(this, 1));
        } else if (mode != 8 && mode != 9) {
            this.first = null;
            this.second = null;
            this.third = null;
            this.fourth = new ArrayDeque<>();
        }
    }

    /**
     * Each event callback below follows one pattern. syncState runs first and may drop the event.
     * The event then goes to the media dispatcher in second or the DRM dispatcher in third, with
     * media times passed through adjustTimes.
     */
    @Override
    public final void onLoadStarted(int windowIndex, PeriodId periodId, media.LoadInfo loadInfo, LoadData mediaData) {
        if (syncState(windowIndex, periodId)) {
            ((SourceEventDispatcher) this.second).loadStarted(loadInfo, adjustTimes(mediaData));
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodId periodId, media.LoadInfo loadInfo, LoadData mediaData) {
        if (syncState(windowIndex, periodId)) {
            ((SourceEventDispatcher) this.second).loadCompleted(loadInfo, adjustTimes(mediaData));
        }
    }

    @Override
    public final void onDrmKeysLoaded(int windowIndex, PeriodId periodId) {
        if (syncState(windowIndex, periodId)) {
            ((drm.DrmEventDispatcher) this.third).keysLoaded();
        }
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state) {
        if (syncState(windowIndex, periodId)) {
            ((drm.DrmEventDispatcher) this.third).sessionAcquired(state);
        }
    }

    @Override
    public final void onDrmSessionError(int windowIndex, PeriodId periodId, Exception error) {
        if (syncState(windowIndex, periodId)) {
            ((drm.DrmEventDispatcher) this.third).sessionError(error);
        }
    }

    @Override
    public final void onDrmSessionReleased(int windowIndex, PeriodId periodId) {
        if (syncState(windowIndex, periodId)) {
            ((drm.DrmEventDispatcher) this.third).sessionReleased();
        }
    }

    @Override
    public final void onDrmKeysRemoved(int windowIndex, PeriodId periodId) {
        if (syncState(windowIndex, periodId)) {
            ((drm.DrmEventDispatcher) this.third).keysRemoved();
        }
    }

    @Override
    public final void onDrmKeysRestored(int windowIndex, PeriodId periodId) {
        if (syncState(windowIndex, periodId)) {
            ((drm.DrmEventDispatcher) this.third).keysRestored();
        }
    }

    @Override
    public final void onLoadDataChanged(int windowIndex, PeriodId periodId, LoadData mediaData) {
        if (syncState(windowIndex, periodId)) {
            ((SourceEventDispatcher) this.second).mediaDataChanged(adjustTimes(mediaData));
        }
    }

    @Override
    public final void onLoadError(int windowIndex, PeriodId periodId, media.LoadInfo loadInfo, LoadData mediaData, IOException error, boolean wasCanceled) {
        if (syncState(windowIndex, periodId)) {
            ((SourceEventDispatcher) this.second).loadError(loadInfo, adjustTimes(mediaData), error, wasCanceled);
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex, PeriodId periodId, media.LoadInfo loadInfo, LoadData mediaData) {
        if (syncState(windowIndex, periodId)) {
            ((SourceEventDispatcher) this.second).loadCanceled(loadInfo, adjustTimes(mediaData));
        }
    }

    /**
     * Collects the name of every missing required slot, so one exception lists them all. For
     * example, with second and first null the message is "Missing required properties: baseAddress
     * name". Only fourth may be null.
     */
    public final BinaryImage buildBinaryImage() {
        String str = "";
        if (((Long) this.second) == null) {
            str = " baseAddress";
        }
        if (((Long) this.third) == null) {
            str = str.concat(" size");
        }
        if (((String) this.first) == null) {
            str = str.concat(" name");
        }
        if (str.isEmpty()) {
            return new BinaryImage((Long) this.second, (Long) this.third, (String) this.first, (String) this.fourth);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Uses the same check as buildBinaryImage, but all four slots are required: platform from
     * third, version from first, buildVersion from fourth and jailbroken from second.
     */
    public final OperatingSystem buildOperatingSystem() {
        String str = "";
        if (((Integer) this.third) == null) {
            str = " platform";
        }
        if (((String) this.first) == null) {
            str = str.concat(" version");
        }
        if (((String) this.fourth) == null) {
            str = str.concat(" buildVersion");
        }
        if (((Boolean) this.second) == null) {
            str = str.concat(" jailbroken");
        }
        if (str.isEmpty()) {
            return new OperatingSystem((Integer) this.third, (String) this.first, (String) this.fourth, (Boolean) this.second);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * The result is cached in third on the first call, and later calls reuse it without checking
     * again. A denial is logged only when debug logging is enabled for that tag.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (((Boolean) this.third) == null) {
            this.third = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
        }
        if (!((Boolean) this.third).booleanValue() && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.third).booleanValue();
    }

    /**
     * Follows the same caching and logging pattern as hasNetworkStatePermission, but keeps the
     * wake-lock result in second.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (((Boolean) this.second) == null) {
            this.second = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
        }
        if (!((Boolean) this.second).booleanValue() && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.second).booleanValue();
    }

    // Rebuilds the cached dispatchers when the resolved window index or period id changed.
    public final boolean syncState(int windowIndex, PeriodId periodId) {
        // A non-null period id is mapped through the composite source, and a null mapping makes
        // the caller drop the event. A null period id skips this mapping, and only the window
        // index is resolved.
        if (periodId != null) {
            PeriodId resolved = ((media.CompositeSource) this.fourth).resolvePeriodId(this.first, periodId);
            if (resolved == null) return false;
            periodId = resolved;
        }
        int index = ((media.CompositeSource) this.fourth).resolveWindowIndex(this.first, windowIndex);
        // Each dispatcher is recreated only when its window index or period id differs. Repeated
        // events for the same window and period therefore reuse the existing dispatchers.
        if (((SourceEventDispatcher) this.second).windowIndex != index || !util.ValueUtils.areEqual(((SourceEventDispatcher) this.second).periodId, periodId)) {
            media.CompositeSource source = (media.CompositeSource) this.fourth;
            this.second = new SourceEventDispatcher(source.mediaEvents.listeners, index, periodId);
        }
        if (((drm.DrmEventDispatcher) this.third).windowIndex != index || !util.ValueUtils.areEqual(((drm.DrmEventDispatcher) this.third).periodId, periodId)) {
            media.CompositeSource source = (media.CompositeSource) this.fourth;
            this.third = new drm.DrmEventDispatcher(source.drmEvents.listeners, index, periodId);
        }
        return true;
    }

    /**
     * Maps both times through the composite source. If start 1000 and end 2000 come back
     * unchanged, the same object is returned with no allocation. If either one changes, a copy is
     * built with the new times and every other field kept.
     */
    public final LoadData adjustTimes(LoadData mediaData) {
        long start = ((media.CompositeSource) this.fourth).resolveTime(this.first, mediaData.startTimeMs);
        long end = ((media.CompositeSource) this.fourth).resolveTime(this.first, mediaData.endTimeMs);
        return (start == mediaData.startTimeMs && end == mediaData.endTimeMs) ? mediaData : new LoadData(mediaData.dataType, mediaData.trackType, mediaData.trackFormat, mediaData.selectionReason, mediaData.selectionData, start, end);
    }

    // Runs the callable after the current tail task so queued calls execute one after another.
    public final Task enqueue(Callable callable) {
        // Holding the lock makes reading and replacing the tail one step, so two callers cannot
        // chain onto the same tail and run side by side.
        synchronized (third) {
            Task task = ((Task) second).continueWith((Executor) first, new tasks.CallableContinuation(14, this, callable));
            // continueWith runs whether the task succeeded or failed, so a failing callable does
            // not stop later calls from running. The caller still gets the task's own result or
            // failure.
            second = task.continueWith((Executor) first, new serial.TailContinuation(this, 1));
            return task;
        }
    }

    /**
     * Like enqueue, but continueWithTask expects the continuation to produce a Task. The returned
     * task completes only when that inner task does, so the next queued call waits for it.
     */
    public final Task enqueueTask(Callable callable) {
        synchronized (third) {
            Task task = ((Task) second).continueWithTask((Executor) first, new tasks.CallableContinuation(14, this, callable));
            second = task.continueWith((Executor) first, new serial.TailContinuation(this, 1));
            return task;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    /**
     * The optional callback in second hears of the failure first. A new ad is then loaded for the
     * current placement, using the manager in fourth and the activity in third.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        ads.AdCallback callback = (ads.AdCallback) this.second;
        if (callback != null) callback.onShowFailed();
        ((ads.AdManager) this.fourth).loadAd((Activity) this.third, ads.AdManager.placement);
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        // The revenue is read before the cached ad is cleared, because the clear sets it to zero;
        // with no cached ad it is zero.
        admodel.CachedAd cachedAd = ads.AdManager.cachedAd;
        double revenue = cachedAd != null ? cachedAd.revenue : 0.0d;
        if (cachedAd != null) {
            cachedAd.ad = null;
            ads.AdManager.cachedAd.revenue = 0.0d;
        }
        ads.AdCallback callback = (ads.AdCallback) this.second;
        if (callback != null) callback.onShown();
        // Records the impression with the network name, the revenue captured above, its precision
        // and the SDK's country code. It then records an event named by first, followed by revenue
        // and impression records for the same placement.
        DotRecordParams dotRecordParams = new DotRecordParams(ads.AdEvents.eventName);
        dotRecordParams.setDEuc("max");
        dotRecordParams.setDEih("");
        dotRecordParams.setDD1("YOUR_AD_UNIT_ID");
        String placement = ads.AdManager.placement;
        dotRecordParams.setDD2(placement);
        dotRecordParams.setDD3(maxAd.getNetworkName());
        dotRecordParams.setDD4(String.valueOf(revenue));
        dotRecordParams.setDD5(maxAd.getRevenuePrecision());
        dotRecordParams.setDD6(AppLovinSdk.getInstance(App.instance).getConfiguration().getCountryCode());
        ads.AdEvents.record(dotRecordParams);
        ads.AdEvents.record(new DotRecordParams((String) this.first));
        ads.AdEvents.recordRevenue(revenue);
        ads.AdEvents.recordImpression(placement, maxAd);
    }

    /**
     * A new ad starts loading before the callback is told the ad closed, so the next ad is already
     * on its way when the callback runs.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        ((ads.AdManager) this.fourth).loadAd((Activity) this.third, ads.AdManager.placement);
        ads.AdCallback callback = (ads.AdCallback) this.second;
        if (callback != null) callback.onAdClosed();
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }
}
