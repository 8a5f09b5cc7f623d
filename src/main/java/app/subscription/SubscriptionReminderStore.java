/*
 * Reads which subscription reminders have already fired from a private preferences file.
 */
package app.subscription;

import android.content.Context;
import android.content.SharedPreferences;

public final class SubscriptionReminderStore {
    public final SharedPreferences preferences;

    public SubscriptionReminderStore(Context context) {
        Context appContext = context.getApplicationContext();
        // Mode 0 is MODE_PRIVATE, and using the application context keeps the store from holding a
        // shorter-lived context.
        this.preferences = appContext.getSharedPreferences("kontakt_subscription_reminders", 0);
    }

    /** Whether the reminder with this key has been shown already. */
    public boolean isFired(String key) {
        // A missing set falls back to an empty set, so any key that was never stored reports
        // false.
        return this.preferences.getStringSet("fired_reminders", java.util.Collections.emptySet()).contains(key);
    }
}
