/*
 * Immutable pricing plan: id, duration in days, label, price and optional monthly price in rubles,
 * a discount percentage, and default and recommended flags. equals checks each field in turn and
 * returns false at the first mismatch. hashCode chains the same eight fields in the same order.
 */
package app.bootstrap;

import d5.StringTemplates;
import z9.j_2;

public final class SubscriptionPricingPlan {
    public final int durationDays;
    public final int discountPercent;
    /**
     * A boxed Integer, so it can be null. hashCode counts null as 0, and equals compares it
     * through j_2.a instead of dereferencing it.
     */
    public final Integer monthlyPriceRub;
    public final String id;
    public final String label;
    public final int priceRub;
    public final boolean isDefault;
    public final boolean isRecommended;

    public SubscriptionPricingPlan(String id, int durationDays, String label, int priceRub, Integer monthlyPriceRub, int discountPercent, boolean isDefault, boolean isRecommended) {
        this.id = id;
        this.durationDays = durationDays;
        this.label = label;
        this.priceRub = priceRub;
        this.monthlyPriceRub = monthlyPriceRub;
        this.discountPercent = discountPercent;
        this.isDefault = isDefault;
        this.isRecommended = isRecommended;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionPricingPlan)) {
            return false;
        }
        SubscriptionPricingPlan subscriptionPricingPlan = (SubscriptionPricingPlan) obj;
        if (!this.id.equals(subscriptionPricingPlan.id)) {
            return false;
        }
        if (this.durationDays != subscriptionPricingPlan.durationDays) {
            return false;
        }
        if (!this.label.equals(subscriptionPricingPlan.label)) {
            return false;
        }
        if (this.priceRub != subscriptionPricingPlan.priceRub) {
            return false;
        }
        if (!j_2.a(this.monthlyPriceRub, subscriptionPricingPlan.monthlyPriceRub)) {
            return false;
        }
        if (this.discountPercent != subscriptionPricingPlan.discountPercent) {
            return false;
        }
        if (this.isDefault != subscriptionPricingPlan.isDefault) {
            return false;
        }
        if (this.isRecommended != subscriptionPricingPlan.isRecommended) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (StringTemplates.mixHash(((this.id.hashCode() * 31) + this.durationDays) * 31, 31, this.label) + this.priceRub) * 31;
        Integer monthlyPriceRub = this.monthlyPriceRub;
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode
        // returns. Example: hash=0, no monthly price, discount 0, isDefault true, isRecommended
        // false gives ((0*31+0)*31+1231)*31+1237 = 38161+1237 = 39398.
        return (((hash + (monthlyPriceRub == null ? 0 : monthlyPriceRub.hashCode())) * 31 + this.discountPercent) * 31 + (this.isDefault ? 1231 : 1237)) * 31 + (this.isRecommended ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SubscriptionPricingPlan(id=" + this.id + ", durationDays=" + this.durationDays + ", label=" + this.label + ", priceRub=" + this.priceRub + ", monthlyPriceRub=" + this.monthlyPriceRub + ", discountPercent=" + this.discountPercent + ", isDefault=" + this.isDefault + ", isRecommended=" + this.isRecommended + ')';
    }
}
