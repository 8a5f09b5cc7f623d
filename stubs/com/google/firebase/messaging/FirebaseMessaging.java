package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the push library's messaging entry point: one instance per app, and the executor
 * (f) its token requests run on.
 */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Executor f = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(firebaseapp.FirebaseContextProvider app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
