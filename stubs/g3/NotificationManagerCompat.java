package g3;

import android.app.NotificationManager;
import android.content.Context;

/** Stand-in for the compat library's notification manager under a renamed name: context holds the platform manager. */
public final class NotificationManagerCompat {
    public final NotificationManager context;

    public NotificationManagerCompat(Context context) {
        this.context = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
