/*
 * Immutable probe settings: the probe interval, a minimum count of failed attempts, the percentage
 * threshold and cooldown for replacement, and a list of network modes. The constructor assigns all
 * fields and then validates the four integers in order, throwing IllegalArgumentException via
 * ExceptionHelper at the first broken rule. networkModes is stored as given, and equals and
 * hashCode then dereference it.
 */
package app.bootstrap;

import java.util.List;

import androidx.lifecycle.ExceptionHelper;

import org.jetbrains.annotations.NotNull;

public final class ProbePolicyProfile {
    public final int intervalMinutes;
    public final int minFailedAttempts;
    public final int replacementThresholdPercent;
    public final int replacementCooldownMinutes;

    @NotNull
    public final List networkModes;

    public ProbePolicyProfile(int intervalMinutes, int minFailedAttempts, int replacementThresholdPercent, int replacementCooldownMinutes, @NotNull List networkModes) {

        this.intervalMinutes = intervalMinutes;
        this.minFailedAttempts = minFailedAttempts;
        this.replacementThresholdPercent = replacementThresholdPercent;
        this.replacementCooldownMinutes = replacementCooldownMinutes;
        this.networkModes = networkModes;
        // The interval and minFailedAttempts must each be at least 1, so a zero interval is
        // rejected.
        boolean argument = this.intervalMinutes > 0;
        String message = this.intervalMinutes <= 0 ? "Probe interval must be positive" : "";
        if (!argument) {
            ExceptionHelper.throwIllegalArgument(message);
            throw null;
        }
        argument = this.minFailedAttempts > 0;
        message = this.minFailedAttempts <= 0 ? "Probe minFailedAttempts must be positive" : "";
        if (!argument) {
            ExceptionHelper.throwIllegalArgument(message);
            throw null;
        }
        // The threshold is checked as 1 <= p < 101, so 1 and 100 pass while 0 and 101 throw with
        // the 1..100 message.
        argument = 1 <= this.replacementThresholdPercent && this.replacementThresholdPercent < 101;
        message = (1 > this.replacementThresholdPercent || this.replacementThresholdPercent >= 101) ? "Replacement threshold percent must be 1..100" : "";
        if (!argument) {
            ExceptionHelper.throwIllegalArgument(message);
            throw null;
        }
        // Cooldown may be zero, unlike the interval.
        argument = this.replacementCooldownMinutes >= 0;
        message = this.replacementCooldownMinutes < 0 ? "Replacement cooldown minutes must be non-negative" : "";
        if (!argument) {
            ExceptionHelper.throwIllegalArgument(message);
            throw null;
        }
    }


    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProbePolicyProfile)) return false;
        ProbePolicyProfile self = this;
        ProbePolicyProfile that = (ProbePolicyProfile) other;
        if (self.intervalMinutes != that.intervalMinutes) return false;
        if (self.minFailedAttempts != that.minFailedAttempts) return false;
        if (self.replacementThresholdPercent != that.replacementThresholdPercent)
            return false;
        if (self.replacementCooldownMinutes != that.replacementCooldownMinutes)
            return false;
        // List.equals is order-sensitive, so the same modes in a different order make two profiles
        // unequal.
        if (!self.networkModes.equals(that.networkModes)) return false;
        return true;
    }


    public int hashCode() {
        ProbePolicyProfile self = this;
        // The hash starts from intervalMinutes itself and folds in the rest with 31, covering the
        // same fields that equals compares.
        int result = self.intervalMinutes;
        result = result * 31 + self.minFailedAttempts;
        result = result * 31 + self.replacementThresholdPercent;
        result = result * 31 + self.replacementCooldownMinutes;
        result = result * 31 + self.networkModes.hashCode();
        return result;
    }


    @NotNull
    public String toString() {
        ProbePolicyProfile self = this;
        return "ProbePolicyProfile(intervalMinutes=" + self.intervalMinutes + ", minFailedAttempts=" + self.minFailedAttempts + ", replacementThresholdPercent=" + self.replacementThresholdPercent + ", replacementCooldownMinutes=" + self.replacementCooldownMinutes + ", networkModes=" + self.networkModes + ")";
    }
}
