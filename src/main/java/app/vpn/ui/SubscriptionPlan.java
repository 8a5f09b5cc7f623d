/*
 * Value record for a subscription plan with id, label, month count, price, per-month price and a
 * nullable discount. equals, hashCode and toString all cover these same six fields.
 */
package app.vpn.ui;

import templates.StringTemplates;

public final class SubscriptionPlan {
    public final String discount;
    public final String id;
    public final String label;
    public final int months;
    public final int perMonth;
    public final int price;

    public SubscriptionPlan(String id, String label, int months, int price, int perMonth, String discount) {
        this.id = id;
        this.label = label;
        this.months = months;
        this.price = price;
        this.perMonth = perMonth;
        this.discount = discount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // id and label are compared by calling equals on this object's values, so a null id or
        // label here throws; discount goes through z9.j_2.a, and the three ints must match
        // exactly.
        return (other instanceof SubscriptionPlan) && id.equals(((SubscriptionPlan) other).id) && label.equals(((SubscriptionPlan) other).label) && months == ((SubscriptionPlan) other).months && price == ((SubscriptionPlan) other).price && perMonth == ((SubscriptionPlan) other).perMonth && z9.j_2.a(discount, ((SubscriptionPlan) other).discount);
    }

    @Override
    public final int hashCode() {
        int hash = ((((StringTemplates.combineHash(id.hashCode() * 31, 31, label) + months) * 31 + price) * 31) + perMonth) * 31;
        String str = discount;
        // A null discount adds 0 to the hash instead of calling hashCode on it.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringTemplates.builderOf("SubscriptionPlan(id=", id, ", label=", label, ", months=").append(months).append(", price=").append(price).append(", perMonth=").append(perMonth).append(", discount=").append(discount).append(")").toString();
    }
}
