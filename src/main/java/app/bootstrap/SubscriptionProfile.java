/*
 * Immutable subscription snapshot: id, status, expiry, plan name, device limit, optional start and
 * trial-end timestamps, and optional remaining days. equals compares all eight fields, with
 * expiry, start, trial end and remaining days going through j_2.a. hashCode folds the fields in
 * the same order and maps a null optional field to 0.
 */
package app.bootstrap;

import d5.StringTemplates;
import z9.j_2;

public final class SubscriptionProfile {
    public final int maxDevices;
    public final Integer remainingDays;
    public final String startsAtIso;
    public final SubscriptionStatus state;
    public final String trialEndsAtIso;
    public final String id;
    public final String expiresAtIso;
    public final String plan;

    public SubscriptionProfile(String id, SubscriptionStatus state, String expiresAtIso, String plan, int maxDevices, String startsAtIso, String trialEndsAtIso, Integer remainingDays) {
        this.id = id;
        this.state = state;
        // Throws NullPointerException when expiresAtIso is null, so every profile carries an
        // expiry string. id, state and plan are stored unchecked, even though hashCode calls
        // id.hashCode and state.hashCode directly.
        expiresAtIso.getClass();
        this.expiresAtIso = expiresAtIso;
        this.plan = plan;
        this.maxDevices = maxDevices;
        this.startsAtIso = startsAtIso;
        this.trialEndsAtIso = trialEndsAtIso;
        this.remainingDays = remainingDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionProfile)) {
            return false;
        }
        SubscriptionProfile subscriptionProfile = (SubscriptionProfile) obj;
        return this.id.equals(subscriptionProfile.id) && this.state == subscriptionProfile.state && j_2.a(this.expiresAtIso, subscriptionProfile.expiresAtIso) && this.plan.equals(subscriptionProfile.plan) && this.maxDevices == subscriptionProfile.maxDevices && j_2.a(this.startsAtIso, subscriptionProfile.startsAtIso) && j_2.a(this.trialEndsAtIso, subscriptionProfile.trialEndsAtIso) && j_2.a(this.remainingDays, subscriptionProfile.remainingDays);
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        int withPlan = (StringTemplates.mixHash(StringTemplates.mixHash((this.state.hashCode() + hash) * 31, 31, this.expiresAtIso), 31, this.plan) + this.maxDevices) * 31;
        String startsAtIso = this.startsAtIso;
        // Each optional string adds 0 when null, and the chain still multiplies by 31 after it, so
        // the positions of later fields do not shift.
        int withStart = (withPlan + (startsAtIso == null ? 0 : startsAtIso.hashCode())) * 31;
        String trialEndsAtIso = this.trialEndsAtIso;
        int withTrial = (withStart + (trialEndsAtIso == null ? 0 : trialEndsAtIso.hashCode())) * 31;
        Integer remainingDays = this.remainingDays;
        // remainingDays is added last with no multiply. Example: withTrial=62 and remainingDays=5
        // gives 67, since Integer.hashCode is the value itself.
        return withTrial + (remainingDays != null ? remainingDays.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SubscriptionProfile(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", expiresAtIso=");
        StringTemplates.appendAll(sb, this.expiresAtIso, ", plan=", this.plan, ", maxDevices=");
        sb.append(this.maxDevices);
        sb.append(", startsAtIso=");
        sb.append(this.startsAtIso);
        sb.append(", trialEndsAtIso=");
        sb.append(this.trialEndsAtIso);
        sb.append(", remainingDays=");
        sb.append(this.remainingDays);
        sb.append(')');
        return sb.toString();
    }
}
