package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's service (push messaging can't be had here): the app's
 * subclass receives data messages in c (onMessageReceived) and new tokens in d (onNewToken).
 * Delivery is {@link #handleIntent}, as the library hands the service its intents: the action
 * com.google.firebase.MESSAGING_EVENT carries a message in its extras, NEW_TOKEN a token under
 * "token". Nothing here talks to a push server.
 */
public abstract class FirebaseMessagingService extends android.app.Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /** onMessageReceived. */
    public void c(push.PushMessage message) {
    }

    /** onNewToken. */
    public void d(String token) {
    }

    /** Hands one intent of the push library to the service. */
    public void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            d(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            c(new push.PushMessage(extras != null ? extras : new Bundle()));
        }
    }

    /** processIntent: the library's own handling of an intent it was started with. */
    public void b(Intent intent) {
        handleIntent(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
