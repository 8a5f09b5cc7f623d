/*
 * Holds four values, a visibility flag, an active step id, a message and a list of steps, with
 * equals, hashCode and toString covering all four, so two instances with the same content compare
 * equal.
 */
package app.vpn.ui;

import java.util.List;

public final class FirstRunBootstrapState {
    /**
     * Starting value: hidden, no active step, empty message, and the step list from
     * ServerCatalog.onboardingSteps.
     */
    public static final FirstRunBootstrapState EMPTY = new FirstRunBootstrapState(false, null, "", ServerCatalog.onboardingSteps);

    public final boolean visible;

    /**
     * May be null, as EMPTY shows; hashCode counts a null id as 0.
     */
    public final String activeStepId;

    public final String message;

    /**
     * Must not be null, because hashCode calls steps.hashCode() directly and would throw
     * NullPointerException.
     */
    public final List steps;

    public FirstRunBootstrapState(boolean visible, String activeStepId, String message, List steps) {
        this.visible = visible;
        this.activeStepId = activeStepId;
        this.message = message;
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirstRunBootstrapState)) {
            return false;
        }
        FirstRunBootstrapState firstRunBootstrapState = (FirstRunBootstrapState) other;
        if (this.visible != firstRunBootstrapState.visible) {
            return false;
        }
        if (!z9.j_2.a(this.activeStepId, firstRunBootstrapState.activeStepId)) {
            return false;
        }
        if (!z9.j_2.a(this.message, firstRunBootstrapState.message)) {
            return false;
        }
        if (z9.j_2.a(this.steps, firstRunBootstrapState.steps)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the product with
        // 31 mixes the flag into the fields that follow.
        int result = (this.visible ? 1231 : 1237) * 31;
        String str = this.activeStepId;
        int partial = d5.c0_2.u((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.message);
        return this.steps.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "FirstRunBootstrapState(visible=" + this.visible + ", activeStepId=" + this.activeStepId + ", message=" + this.message + ", steps=" + this.steps + ")";
    }
}
