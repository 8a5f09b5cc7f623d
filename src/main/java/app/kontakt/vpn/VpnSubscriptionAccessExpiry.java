/*
 * Value record of when a subscription's access ends, in epoch milliseconds, and whether that
 * access is a trial. Instances compare equal only when all three fields match, and subscriptionId
 * must be non-null for equals and hashCode.
 */
package app.kontakt.vpn;

public final class VpnSubscriptionAccessExpiry {

    public final String subscriptionId;

    public final long accessEndsAtEpochMillis;

    public final boolean isTrial;

    /**
     * The constructor takes the milliseconds first, unlike the field order and the toString order,
     * so calls must pass (millis, id, trial).
     */
    public VpnSubscriptionAccessExpiry(long accessEndsAtEpochMillis, String subscriptionId, boolean isTrial) {
        this.subscriptionId = subscriptionId;
        this.accessEndsAtEpochMillis = accessEndsAtEpochMillis;
        this.isTrial = isTrial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VpnSubscriptionAccessExpiry) && this.subscriptionId.equals(((VpnSubscriptionAccessExpiry) obj).subscriptionId) && this.accessEndsAtEpochMillis == ((VpnSubscriptionAccessExpiry) obj).accessEndsAtEpochMillis && this.isTrial == ((VpnSubscriptionAccessExpiry) obj).isTrial;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.subscriptionId.hashCode() * 31;
        long millis = this.accessEndsAtEpochMillis;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The result is
        // therefore the standard 31-chain over the id, the Long-folded milliseconds and the trial
        // flag.
        return ((((int) (millis ^ (millis >>> 32))) + hashCode) * 31) + (this.isTrial ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VpnSubscriptionAccessExpiry(subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", accessEndsAtEpochMillis=");
        sb.append(this.accessEndsAtEpochMillis);
        sb.append(", isTrial=");
        sb.append(this.isTrial);
        sb.append(")");
        return sb.toString();
    }
}
