/*
 * Comparator whose keys depend on mode: 0 and 1 use SubscriptionPricingPlan.durationDays, 2 uses
 * ServerItem.latencyMs, 3 uses NodeEndpoint.failedAttempts, and any other value uses
 * NodeEndpoint.priority. Each case returns a.a_2.l of the two keys, so elements must be of the
 * type the mode expects or the casts throw ClassCastException.
 */
package app.vpn.ui;

import app.bootstrap.NodeEndpoint;
import app.bootstrap.SubscriptionPricingPlan;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (mode) {
            case 0:
                // Modes 0 and 1 are identical.
                return a.a_2.l(((SubscriptionPricingPlan) object).durationDays,
                        ((SubscriptionPricingPlan) object2).durationDays);
            case 1:
                return a.a_2.l(((SubscriptionPricingPlan) object).durationDays,
                        ((SubscriptionPricingPlan) object2).durationDays);
            case 2:
                {
                    // Servers without a position sort last
                    Integer maxValue = Integer.MAX_VALUE;
                    Integer position = ((ServerItem) object).latencyMs;
                    // A null latency is replaced by Integer.MAX_VALUE. Two null entries therefore
                    // pass equal keys, and a null key equals a real latency of Integer.MAX_VALUE.
                    Integer first = position == null ? maxValue : position;
                    Integer position2 = ((ServerItem) object2).latencyMs;
                    return a.a_2.l(first, position2 != null ? position2 : maxValue);
                }
            case 3:
                // The arguments are swapped here, with object2 first, unlike in every other mode.
                return a.a_2.l(((NodeEndpoint) object2).failedAttempts, ((NodeEndpoint) object).failedAttempts);
            default:
                return a.a_2.l(((NodeEndpoint) object).priority, ((NodeEndpoint) object2).priority);
        }
    }
}
