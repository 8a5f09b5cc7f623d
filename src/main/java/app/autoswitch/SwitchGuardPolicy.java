/*
 * Limits on automatic switching: a minimum gap between switches, a cap on the number of switches
 * within a time window, and two candidate ratios, one for normal and one for whitelist
 * connectivity. The constructor assigns every value and then validates it, throwing on any value
 * out of range, so no instance with invalid limits is ever returned.
 */
package app.autoswitch;

import androidx.lifecycle.x0_2;

public final class SwitchGuardPolicy {
    public final long minIntervalMillis;
    public final int maxSwitchesPerWindow;
    public final long switchWindowMillis;
    public final double normalCandidateRatio;
    public final double whitelistCandidateRatio;

    public SwitchGuardPolicy(long minIntervalMillis,
                             int maxSwitchesPerWindow,
                             long switchWindowMillis,
                             double normalCandidateRatio,
                             double whitelistCandidateRatio) {
        this.minIntervalMillis = minIntervalMillis;
        this.maxSwitchesPerWindow = maxSwitchesPerWindow;
        this.switchWindowMillis = switchWindowMillis;
        this.normalCandidateRatio = normalCandidateRatio;
        this.whitelistCandidateRatio = whitelistCandidateRatio;

        // Zero passes this check; only a negative interval is rejected.
        if (minIntervalMillis < 0) {
            x0_2.j("minIntervalMillis must be non-negative");
            throw null;
        }
        // The cap and the window must be strictly positive, so a value of 0 fails here.
        if (maxSwitchesPerWindow <= 0) {
            x0_2.j("maxSwitchesPerWindow must be positive");
            throw null;
        }
        if (switchWindowMillis <= 0) {
            x0_2.j("switchWindowMillis must be positive");
            throw null;
        }
        // Written as !(x >= 1.0) so that NaN also fails, since every comparison with NaN is false;
        // 1.0 itself passes.
        if (!(normalCandidateRatio >= 1.0)) {
            x0_2.j("normalCandidateRatio must be >= 1");
            throw null;
        }
        if (!(whitelistCandidateRatio >= 1.0)) {
            x0_2.j("whitelistCandidateRatio must be >= 1");
            throw null;
        }
    }

    public SwitchGuardPolicy() {
        // The defaults are a 300000 ms (5 minute) minimum interval, at most 3 switches per 1800000
        // ms (30 minutes), and ratios of 1.35 for normal and 1.2 for whitelist connectivity, all
        // of which pass the checks above.
        this(300000L, 3, 1800000L, 1.35, 1.2);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SwitchGuardPolicy)) return false;

        SwitchGuardPolicy other = (SwitchGuardPolicy) o;

        if (minIntervalMillis != other.minIntervalMillis) return false;
        if (maxSwitchesPerWindow != other.maxSwitchesPerWindow) return false;
        if (switchWindowMillis != other.switchWindowMillis) return false;

        // Specific floating point comparison for double to be exact match
        if (Double.compare(normalCandidateRatio, other.normalCandidateRatio) != 0) return false;
        return Double.compare(whitelistCandidateRatio, other.whitelistCandidateRatio) == 0;
    }

    @Override
    public int hashCode() {
        // Longs are folded by XOR of their high and low halves, and doubles by the same fold of
        // their IEEE bits, matching the exact Double.compare test in equals.
        int result = (int) (minIntervalMillis ^ (minIntervalMillis >>> 32));
        result = 31 * result + maxSwitchesPerWindow;
        result = 31 * result + (int) (switchWindowMillis ^ (switchWindowMillis >>> 32));

        // Exact handling for floating point components
        long normalRatioBits = Double.doubleToLongBits(normalCandidateRatio);
        result = 31 * result + (int) (normalRatioBits ^ (normalRatioBits >>> 32));

        long whitelistRatioBits = Double.doubleToLongBits(whitelistCandidateRatio);
        result = 31 * result + (int) (whitelistRatioBits ^ (whitelistRatioBits >>> 32));

        return result;
    }

    @Override
    public String toString() {
        return "SwitchGuardPolicy(minIntervalMillis=" + minIntervalMillis + ", " +
                "maxSwitchesPerWindow=" + maxSwitchesPerWindow + ", " +
                "switchWindowMillis=" + switchWindowMillis + ", " +
                "normalCandidateRatio=" + normalCandidateRatio + ", " +
                "whitelistCandidateRatio=" + whitelistCandidateRatio + ")";
    }
}
