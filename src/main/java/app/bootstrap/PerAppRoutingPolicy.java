/*
 * Immutable per-app routing policy: a filter mode plus three package lists (selected, sensitive
 * direct and blocked). The constructor rejects null for all four. equals checks the mode by
 * identity and then each list through j_2.a, and hashCode chains the same fields in the same
 * order.
 */
package app.bootstrap;

import k.AnalyticsTracker;
import java.util.List;
import z9.j_2;

public final class PerAppRoutingPolicy {
    public final List blockPackages;
    public final AppFilterMode mode;
    public final List selectedPackages;
    public final List sensitiveDirectPackages;

    public PerAppRoutingPolicy(AppFilterMode mode, List selectedPackages, List sensitiveDirectPackages, List blockPackages) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // assigned.
        mode.getClass();
        selectedPackages.getClass();
        sensitiveDirectPackages.getClass();
        blockPackages.getClass();
        this.mode = mode;
        this.selectedPackages = selectedPackages;
        this.sensitiveDirectPackages = sensitiveDirectPackages;
        this.blockPackages = blockPackages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerAppRoutingPolicy)) {
            return false;
        }
        PerAppRoutingPolicy perAppRoutingPolicy = (PerAppRoutingPolicy) obj;
        if (this.mode != perAppRoutingPolicy.mode) {
            return false;
        }
        if (!j_2.a(this.selectedPackages, perAppRoutingPolicy.selectedPackages)) {
            return false;
        }
        if (j_2.a(this.sensitiveDirectPackages, perAppRoutingPolicy.sensitiveDirectPackages)) {
            return j_2.a(this.blockPackages, perAppRoutingPolicy.blockPackages);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // mode's hash times 31 seeds the chain. AnalyticsTracker.mixHash folds in the selected
        // list and then the sensitive-direct list, and the blocked list's hash is added last with
        // no multiply.
        return this.blockPackages.hashCode() + AnalyticsTracker.mixHash(this.sensitiveDirectPackages, AnalyticsTracker.mixHash(this.selectedPackages, this.mode.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PerAppRoutingPolicy(mode=" + this.mode + ", selectedPackages=" + this.selectedPackages + ", sensitiveDirectPackages=" + this.sensitiveDirectPackages + ", blockPackages=" + this.blockPackages + ')';
    }
}
