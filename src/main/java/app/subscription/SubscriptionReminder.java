/*
 * Records one scheduled reminder notification: a key, the unique work name, the notification id,
 * the trigger time, and the title and body text. Instances are immutable and are equal only when
 * all six fields match.
 */
package app.subscription;

public final class SubscriptionReminder {
    public final String key;
    public final String uniqueWorkName;
    public final int notificationId;
    public final long triggerAtEpochMillis;
    public final String title;
    public final String body;

    /**
     * No null checks are made, yet equals and hashCode call methods on all four strings, so each
     * must be non-null.
     */
    public SubscriptionReminder(String key, String uniqueWorkName, int notificationId, long triggerAtEpochMillis, String title, String body) {
        this.key = key;
        this.uniqueWorkName = uniqueWorkName;
        this.notificationId = notificationId;
        this.triggerAtEpochMillis = triggerAtEpochMillis;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionReminder)) {
            return false;
        }
        SubscriptionReminder that = (SubscriptionReminder) other;
        return this.key.equals(that.key) && this.uniqueWorkName.equals(that.uniqueWorkName) && this.notificationId == that.notificationId && this.triggerAtEpochMillis == that.triggerAtEpochMillis && this.title.equals(that.title) && this.body.equals(that.body);
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        result = result * 31 + this.uniqueWorkName.hashCode();
        // The notification id is added as is, while the trigger time first has its two 32-bit
        // halves folded together by XOR.
        result = result * 31 + this.notificationId;
        result = result * 31 + (int) (this.triggerAtEpochMillis ^ (this.triggerAtEpochMillis >>> 32));
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.body.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The label in this text differs from the class name, so logged values show
        // ScheduledSubscriptionReminder.
        return "ScheduledSubscriptionReminder(key=" + this.key + ", uniqueWorkName=" + this.uniqueWorkName + ", notificationId=" + this.notificationId + ", triggerAtEpochMillis=" + this.triggerAtEpochMillis + ", title=" + this.title + ", body=" + this.body + ")";
    }
}
