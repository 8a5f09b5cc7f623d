/*
 * Records one scheduled access-expiry job for a subscription: the subscription id, the unique work
 * name, the trigger time, a language code and whether it is a trial. It is an immutable value,
 * compared and hashed on all five fields.
 */
package app.subscription;

public final class SubscriptionAccessExpiry {
    public final String subscriptionId;
    public final String uniqueWorkName;
    public final long triggerAtEpochMillis;
    public final String languageCode;
    public final boolean isTrial;

    /**
     * Nothing is checked for null here, yet equals and hashCode call methods on the three strings,
     * so each must be set.
     */
    public SubscriptionAccessExpiry(String subscriptionId, String uniqueWorkName, long triggerAtEpochMillis, String languageCode, boolean isTrial) {
        this.subscriptionId = subscriptionId;
        this.uniqueWorkName = uniqueWorkName;
        this.triggerAtEpochMillis = triggerAtEpochMillis;
        this.languageCode = languageCode;
        this.isTrial = isTrial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionAccessExpiry)) {
            return false;
        }
        SubscriptionAccessExpiry that = (SubscriptionAccessExpiry) other;
        // The && chain stops at the first differing field, so later fields are read only when the
        // earlier ones match.
        return this.subscriptionId.equals(that.subscriptionId) && this.uniqueWorkName.equals(that.uniqueWorkName) && this.triggerAtEpochMillis == that.triggerAtEpochMillis && this.languageCode.equals(that.languageCode) && this.isTrial == that.isTrial;
    }

    @Override
    public final int hashCode() {
        int result = this.subscriptionId.hashCode();
        result = result * 31 + this.uniqueWorkName.hashCode();
        // The trigger time is folded by XOR of its halves, and isTrial adds 1231 or 1237, as
        // Boolean.hashCode does.
        result = result * 31 + (int) (this.triggerAtEpochMillis ^ (this.triggerAtEpochMillis >>> 32));
        result = result * 31 + this.languageCode.hashCode();
        result = result * 31 + (this.isTrial ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "ScheduledSubscriptionAccessExpiry(subscriptionId=" + this.subscriptionId + ", uniqueWorkName=" + this.uniqueWorkName + ", triggerAtEpochMillis=" + this.triggerAtEpochMillis + ", languageCode=" + this.languageCode + ", isTrial=" + this.isTrial + ")";
    }
}
