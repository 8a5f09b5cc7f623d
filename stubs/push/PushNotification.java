package push;

/** Stand-in for Firebase's RemoteMessage.Notification under a renamed name: title and body from the notification keys. */
public final class PushNotification {
    public final String title;
    public final String body;

    public PushNotification(app.push.PushNotificationParams params) {
        this.title = params.getValue("gcm.n.title");
        this.body = params.getValue("gcm.n.body");
    }
}
