package push;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase's RemoteMessage under a renamed name: the message's extras, and its data
 * map and notification part once someone has built them from the extras (the service does).
 */
public final class PushMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public PushNotification notification;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
