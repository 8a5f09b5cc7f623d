/*
 * A probe outcome step that names the config switched to. Equality and hash use only configId, and
 * toString renders Switched(configId=...).
 */
package app.autoswitch;

import util.AnalyticsTracker;

public final class ProbeSwitched implements FirstRunStep {

    public final String configId;

    public ProbeSwitched(String str) {
        this.configId = str;
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.concat("Switched(configId=", this.configId, ")");
    }

    public final int hashCode() {
        // configId is dereferenced directly, so it must be non-null for hashCode and equals.
        return this.configId.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProbeSwitched) && this.configId.equals(((ProbeSwitched) obj).configId);
        }
        return true;
    }
}
