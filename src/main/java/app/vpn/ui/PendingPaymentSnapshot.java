/*
 * Immutable record of a paymentId alongside five previous-prefixed subscription fields, with
 * value-based equals, hashCode and toString over all six fields in declaration order. equals and
 * hashCode agree with each other. Fields compared through Intrinsics.areEqual may be null and hash
 * to 0. previousExpiresAtIso and previousPlan are dereferenced directly in both methods, so they
 * must be non-null.
 */
package app.vpn.ui;

import app.bootstrap.SubscriptionStatus;
import kotlin.jvm.internal.Intrinsics;

public final class PendingPaymentSnapshot {

    public final String paymentId;
    public final SubscriptionStatus previousState;
    public final String previousExpiresAtIso;
    public final String previousTrialEndsAtIso;
    public final String previousPlan;
    /**
     * Boxed, so it may be null; Intrinsics.areEqual treats two nulls as equal, and the last hash
     * step leaves 0 for null.
     */
    public final Integer previousRemainingDays;

    public PendingPaymentSnapshot(String paymentId, SubscriptionStatus previousState, String previousExpiresAtIso,
            String previousTrialEndsAtIso, String previousPlan, Integer previousRemainingDays) {
        this.paymentId = paymentId;
        this.previousState = previousState;
        this.previousExpiresAtIso = previousExpiresAtIso;
        this.previousTrialEndsAtIso = previousTrialEndsAtIso;
        this.previousPlan = previousPlan;
        this.previousRemainingDays = previousRemainingDays;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut. A null argument fails the instanceof check below and returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof PendingPaymentSnapshot)) {
            return false;
        }
        PendingPaymentSnapshot other = (PendingPaymentSnapshot) object;
        if (!Intrinsics.areEqual(this.paymentId, other.paymentId)) {
            return false;
        }
        // Enum constants are singletons, so reference comparison suffices, and two null states
        // count as equal.
        if (this.previousState != other.previousState) {
            return false;
        }
        // Called on this object's value directly, so a null previousExpiresAtIso here throws
        // NullPointerException. The same holds for previousPlan below.
        if (!this.previousExpiresAtIso.equals(other.previousExpiresAtIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousTrialEndsAtIso, other.previousTrialEndsAtIso)) {
            return false;
        }
        if (!this.previousPlan.equals(other.previousPlan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousRemainingDays, other.previousRemainingDays)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the six fields in equals order, with each null
        // contributing 0. Example: paymentId, state, trial end and days are null, expiry is "a"
        // (97) and plan is "b" (98). The running hash goes 0, then 97, 3007, 93315, and finally
        // 2892765.
        int fieldHash;
        int zero;
        int stateHash;
        int hash;
        String str = this.paymentId;
        if (str == null) {
            fieldHash = 0;
        } else {
            fieldHash = str.hashCode();
        }
        final SubscriptionStatus subscriptionStatus = this.previousState;
        // zero serves as the null hash for both the state and the trial end. It is overwritten
        // with the days hash only at the end, after its last use as 0.
        zero = 0;
        if (subscriptionStatus == null) {
            stateHash = zero;
        } else {
            stateHash = subscriptionStatus.hashCode();
        }
        hash = fieldHash * 31 + stateHash;
        str = this.previousExpiresAtIso;
        hash = hash * 31 + str.hashCode();
        str = this.previousTrialEndsAtIso;
        if (str == null) {
            fieldHash = zero;
        } else {
            fieldHash = str.hashCode();
        }
        hash = hash * 31 + fieldHash;
        String str2 = this.previousPlan;
        hash = hash * 31 + str2.hashCode();
        final Integer days = this.previousRemainingDays;
        if (days != null) {
            zero = days.hashCode();
        }
        return hash * 31 + zero;
    }

    @Override
    public final String toString() {
        // Produces PendingPaymentSnapshot(paymentId=..., previousState=..., ...) with the fields
        // in declaration order; null fields print as null.
        String str = "PendingPaymentSnapshot(paymentId=";
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append(this.paymentId);
        stringBuilder.append(", previousState=");
        stringBuilder.append(this.previousState);
        stringBuilder.append(", previousExpiresAtIso=");
        stringBuilder.append(this.previousExpiresAtIso);
        stringBuilder.append(", previousTrialEndsAtIso=");
        stringBuilder.append(this.previousTrialEndsAtIso);
        stringBuilder.append(", previousPlan=");
        stringBuilder.append(this.previousPlan);
        stringBuilder.append(", previousRemainingDays=");
        stringBuilder.append(this.previousRemainingDays);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
