/*
 * Immutable trio describing a trial: whether it is available, its length in days, and whether the
 * server manages it. The constructor takes durationDays first and then available, which differs
 * from the field order used by equals and toString.
 */
package app.bootstrap;

import org.jetbrains.annotations.NotNull;

public final class PricingTrialPolicy {
    public final boolean available;
    public final int durationDays;
    public final boolean serverManaged;

    public PricingTrialPolicy(int durationDays, boolean available, boolean serverManaged) {
        this.available = available;
        this.durationDays = durationDays;
        this.serverManaged = serverManaged;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PricingTrialPolicy)) return false;
        PricingTrialPolicy self = this;
        PricingTrialPolicy that = (PricingTrialPolicy) other;
        if (self.available != that.available) return false;
        if (self.durationDays != that.durationDays) return false;
        if (self.serverManaged != that.serverManaged) return false;
        return true;
    }

    public int hashCode() {
        PricingTrialPolicy self = this;
        int result = 0;
        // Booleans hash as 1231 for true and 1237 for false. For available true, 7 days and
        // serverManaged false, the result is (1231*31+7)*31+1237 = 1184445.
        int component1 = self.available ? 1231 : 1237;
        result = result * 31 + component1;
        result = result * 31 + self.durationDays;
        result = result * 31 + (self.serverManaged ? 1231 : 1237);
        return result;
    }

    @NotNull
    public String toString() {
        PricingTrialPolicy self = this;
        return "PricingTrialPolicy(available=" + self.available + ", durationDays=" + self.durationDays + ", serverManaged=" + self.serverManaged + ")";
    }
}
