/*
 * Runs the app-wide setup on each process start, in one fixed order inside onCreate. It stores a
 * first-launch time in the "ddsp" preferences and starts a background thread. While "dd_drop_k11"
 * is empty, it asks the server for user info. It then subscribes to a messaging topic and sets up
 * Remote Config with realtime updates and a fetch. Last come LitePal, the lifecycle callbacks, the
 * AppLovin SDK and a broadcast receiver. fetchRemoteConfig is static and builds its own chain from
 * the default Firebase app, so other code can call it again.
 */
package com.draterel.dayjournal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.applovin.impl.hv;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.draterel.dayjournal.mybean.net.NetRequestParams;
import com.draterel.dayjournal.mybean.net.UserInfoResponse;
import com.draterel.dayjournal.receiverdd.DropReceiver;

import callbacks.LifecycleCallbacks;
import callbacks.SettingsCall;

import common.AdConfig;
import common.NetClient;
import common.UserInfoCallback;

import configsettings.SettingsBuilder;

import continuations.ResultContinuation;

import executors.InlineExecutor;

import firebasecore.DefaultApp;

import java.util.HashMap;

import listeners.TopicCompleteListener;

import org.litepal.LitePal;

import remoteconfig.AfterFetchContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigProvider;

import remoteconfigfetch.FetchHandler;
import remoteconfigfetch.FetchPrefs;
import remoteconfigfetch.RealtimeHandler;
import remoteconfigfetch.UpdateListener;

import startup.AdSdkInitListener;
import startup.FetchCompleteListener;
import startup.StartupThread;

import topics.TopicContinuation;

public class App extends Application {

    public static boolean ready = false;
    public int startCount = 0;
    public static long lastTime = 0;
    public static boolean enabled;
    /**
     * Null until onCreate runs; afterwards it gives static access to the Application object.
     */
    public static App instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must come first, because the preference reads and writes below go through instance,
        // which would otherwise still be null.
        instance =this;

        //初始化k8时间
        if (getSharedPreferences("ddsp", Context.MODE_PRIVATE).getLong("dd_drop_k8",0L)==0){
            // Reached only when the stored value is 0, which is also the default for a missing
            // key, so the first launch time is written once and kept on later launches.
            long dd_drop_k8 = System.currentTimeMillis();
            instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE).edit().putLong("dd_drop_k8",dd_drop_k8).apply();
        }

        //启动后台线程
        StartupThread startupThread = new StartupThread();
        startupThread.start();

        //dd_drop_k11为空时请求用户信息
        if (TextUtils.isEmpty(instance.getSharedPreferences("ddsp", Context.MODE_PRIVATE).getString("dd_drop_k11",""))){
            if (NetClient.instance == null) {
                NetClient.instance = new NetClient();
            }
            NetRequestParams params = new NetRequestParams();
            params.setDhe(NetClient.headerInfo());
            params.setDan(new Object());
            // Seconds since the epoch, truncated: 1234567 ms becomes "1234".
            params.setDT(String.valueOf(System.currentTimeMillis() / 1000L));
            // Runs on every launch until "dd_drop_k11" holds a non-empty string; the reply is
            // parsed as UserInfoResponse and handed to UserInfoCallback.
            NetClient.post("https://api.diaryapp.example/dDda", params, UserInfoResponse.class, new UserInfoCallback());
        }

        //订阅主题
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(DefaultApp.getInstance());//获取FirebaseMessaging的实例
        }
        // The topic continuation runs only if the task in h succeeds, while the completion
        // listener is called on both success and failure.
        messaging.h.onSuccessTask(new TopicContinuation("xdgdaydropz", 2)).addOnCompleteListener(new TopicCompleteListener(this, 0));

        //远程配置参数与实时更新监听
        DefaultApp firebaseApp = DefaultApp.getInstance();
        firebaseApp.ensureActive();
        RemoteConfig remoteConfig = ((RemoteConfigProvider) firebaseApp.components.get(RemoteConfigProvider.class)).getDefault();
        SettingsBuilder settings = new SettingsBuilder();
        settings.fetchTimeoutInSeconds = 60L;
        // 13000 seconds is about 3.6 hours between fetches; 60 seconds caps a single fetch.
        settings.minimumFetchIntervalInSeconds = 13000L;
        // Settings are applied on the Remote Config executor and the returned task is not awaited,
        // so onCreate continues at once.
        Tasks.call(remoteConfig.executor, new SettingsCall(1, remoteConfig, settings));
        UpdateListener updateListener = new UpdateListener(this, 1);
        RealtimeHandler realtimeHandler = remoteConfig.realtimeHandler;
        synchronized (realtimeHandler) {
            realtimeHandler.listeners.add(updateListener);
            synchronized (realtimeHandler) {
                // Java monitors are reentrant, so the inner lock on the same handler does not
                // block; right after the add the list is non-empty, so the stream starts.
                if (!realtimeHandler.listeners.isEmpty()) {
                    realtimeHandler.stream.startAfter(0L);
                }
            }
        }

        fetchRemoteConfig();

        //初始化本地数据库
        LitePal.initialize(this);

        //设置生命周期监听函数
        registerActivityLifecycleCallbacks(new LifecycleCallbacks(this, 2));

        //初始化MAX
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(AdConfig.sdkKey, this)
                .setMediationProvider(AppLovinMediationProvider.MAX)
                .build();
        // Initialization is asynchronous; AdSdkInitListener receives the completion callback.
        AppLovinSdk.getInstance(this).initialize(initConfig, new AdSdkInitListener());


        // Android 13 and later registers the receiver as not exported; older versions use
        // registerReceiver without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(new DropReceiver(), new IntentFilter() {
                {
                    // TIME_TICK arrives once a minute and is delivered only to receivers
                    // registered in code, as here.
                    addAction(Intent.ACTION_TIME_TICK);
                    // On Android 13 and later this custom action reaches the receiver only when
                    // this app sends it.
                    addAction("intent_drop_close_push");
                }
            }, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new DropReceiver(), new IntentFilter() {
                {
                    addAction(Intent.ACTION_TIME_TICK);
                    addAction("intent_drop_close_push");
                }
            });
        }
    }


    /**
     * Uses the stored minimum interval, or FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL when none
     * is saved, and chains cache read, hv fetch, ResultContinuation and AfterFetchContinuation.
     */
    public static void fetchRemoteConfig() {
        DefaultApp firebaseApp = DefaultApp.getInstance();
        firebaseApp.ensureActive();
        RemoteConfigProvider provider = (RemoteConfigProvider) firebaseApp.components.get(RemoteConfigProvider.class);

        //拉取远程配置
        RemoteConfig remoteConfig = provider.getDefault();
        FetchHandler fetchHandler = remoteConfig.fetchHandler;

        long minimumFetchInterval;
        FetchPrefs fetchPrefs = fetchHandler.fetchPrefs;
        minimumFetchInterval = fetchPrefs.prefs.getLong("minimum_fetch_interval_in_seconds", FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL);
        // Copying keeps the added header out of fetchHandler.customHeaders.
        final HashMap headers = new HashMap(fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // hv runs whether or not the cache read succeeded; each onSuccessTask step runs only after
        // success, and a failure passes straight down the chain.
        Task fetchTask = fetchHandler.cache.get().continueWithTask(fetchHandler.executor, new hv(fetchHandler, minimumFetchInterval, headers)).onSuccessTask(InlineExecutor.INSTANCE, new ResultContinuation(9));
        AfterFetchContinuation afterFetch = new AfterFetchContinuation(remoteConfig);
        fetchTask.onSuccessTask(remoteConfig.executor, afterFetch).addOnCompleteListener(new FetchCompleteListener(remoteConfig));
    }

}
