package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

import firebasecore.DefaultApp;

/**
 * Stand-in for Firebase Cloud Messaging: no push server, the subscribed topics are kept here.
 * h is the task of the topic subscriber, which is this instance.
 */
public final class FirebaseMessaging {
    public static FirebaseMessaging instance;
    public final DefaultApp app;
    public final Set<String> topics = new LinkedHashSet<>();
    public final Task<FirebaseMessaging> h = Tasks.forResult(this);

    public FirebaseMessaging(DefaultApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(DefaultApp app) {
        app.ensureActive();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public synchronized void subscribe(String topic) {
        topics.add(topic);
    }
}
