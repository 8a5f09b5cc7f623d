/*
 * Immutable limits for automatic switching: a minimum gap between switches, a cap on switches
 * within a window, and two candidate ratios, one for normal and one for whitelist cases. The
 * five-argument constructor assigns every field first and then validates them in order, throwing
 * IllegalArgumentException through ExceptionHelper for the first rule broken. The no-argument
 * constructor supplies defaults that pass every check, and equals and hashCode cover all five
 * fields.
 */
package app.bootstrap;

import androidx.lifecycle.ExceptionHelper;

import org.jetbrains.annotations.NotNull;

public final class AutoSwitchPolicyProfile {
    public final long minIntervalMillis;
    public final int maxSwitchesPerWindow;
    public final long switchWindowMillis;
    public final double normalCandidateRatio;
    public final double whitelistCandidateRatio;

    public AutoSwitchPolicyProfile(
            long minIntervalMillis,
            int maxSwitchesPerWindow,
            long switchWindowMillis,
            double normalCandidateRatio,
            double whitelistCandidateRatio
    ) {
        this.minIntervalMillis = minIntervalMillis;
        this.maxSwitchesPerWindow = maxSwitchesPerWindow;
        this.switchWindowMillis = switchWindowMillis;
        this.normalCandidateRatio = normalCandidateRatio;
        this.whitelistCandidateRatio = whitelistCandidateRatio;
        // Rules are checked in this order: minIntervalMillis >= 0, maxSwitchesPerWindow > 0,
        // switchWindowMillis > 0, then both ratios >= 1.0. Zero is allowed only for the interval.
        boolean argument = this.minIntervalMillis >= 0L;
        String message = this.minIntervalMillis < 0L
                ? "Auto-switch minIntervalMillis must be non-negative"
                : "";
        // The message is empty whenever the check passes, so it is used only on the throwing path.
        if (!argument) {
            ExceptionHelper.throwIllegalArgument(message);
            throw null;
        }
        argument = this.maxSwitchesPerWindow > 0;
        message = this.maxSwitchesPerWindow <= 0
                ? "Auto-switch maxSwitchesPerWindow must be positive"
                : "";
        if (!argument) {
            ExceptionHelper.throwIllegalArgument(message);
            throw null;
        }
        argument = this.switchWindowMillis > 0L;
        message = this.switchWindowMillis <= 0L
                ? "Auto-switch switchWindowMillis must be positive"
                : "";
        if (!argument) {
            ExceptionHelper.throwIllegalArgument(message);
            throw null;
        }
        // Written as >= so that a NaN ratio fails too, since every comparison with NaN is false;
        // for example, both 0.9 and NaN throw.
        argument = this.normalCandidateRatio >= 1.0;
        message = !(this.normalCandidateRatio >= 1.0)
                ? "Auto-switch normalCandidateRatio must be >= 1"
                : "";
        if (!argument) {
            ExceptionHelper.throwIllegalArgument(message);
            throw null;
        }
        argument = this.whitelistCandidateRatio >= 1.0;
        message = !(this.whitelistCandidateRatio >= 1.0)
                ? "Auto-switch whitelistCandidateRatio must be >= 1"
                : "";
        if (!argument) {
            ExceptionHelper.throwIllegalArgument(message);
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AutoSwitchPolicyProfile)) return false;
        AutoSwitchPolicyProfile that = (AutoSwitchPolicyProfile) other;
        if (this.minIntervalMillis != that.minIntervalMillis) return false;
        if (this.maxSwitchesPerWindow != that.maxSwitchesPerWindow) return false;
        if (this.switchWindowMillis != that.switchWindowMillis) return false;
        // Double.compare agrees with the bit-based Double.hashCode used below, so equal profiles
        // get equal hashes.
        if (Double.compare(this.normalCandidateRatio, that.normalCandidateRatio) != 0) return false;
        return Double.compare(this.whitelistCandidateRatio, that.whitelistCandidateRatio) == 0;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low 32; for 300000 the high half is zero,
        // so it contributes 300000.
        int result = Long.valueOf(this.minIntervalMillis).hashCode();
        result = result * 31 + this.maxSwitchesPerWindow;
        result = result * 31 + Long.valueOf(this.switchWindowMillis).hashCode();
        result = result * 31 + Double.valueOf(this.normalCandidateRatio).hashCode();
        result = result * 31 + Double.valueOf(this.whitelistCandidateRatio).hashCode();
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "AutoSwitchPolicyProfile(minIntervalMillis=" + this.minIntervalMillis
                + ", maxSwitchesPerWindow=" + this.maxSwitchesPerWindow
                + ", switchWindowMillis=" + this.switchWindowMillis
                + ", normalCandidateRatio=" + this.normalCandidateRatio
                + ", whitelistCandidateRatio=" + this.whitelistCandidateRatio + ")";
    }

    /**
     * Defaults are 300000 ms, or 5 minutes, between switches, and at most 3 switches per 1800000
     * ms, or 30 minutes, with ratios 1.35 and 1.2. All of these fall inside the ranges the main
     * constructor enforces.
     */
    public AutoSwitchPolicyProfile() {
        this(
                300000L,
                3,
                1800000L,
                1.35,
                1.2
        );
    }
}
