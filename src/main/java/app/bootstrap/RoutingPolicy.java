/*
 * Holds a bootstrap's routing policy as an immutable value of seven public final fields, compared,
 * hashed and printed over all of them.
 */
package app.bootstrap;

import java.util.List;
import java.util.Objects;

/** The bootstrap's routing policy: default action, ordered rules and the per-app policy. */
public final class RoutingPolicy {
    public final int schemaVersion;
    public final String version;
    public final String checksum;
    public final String signature;
    public final RouteAction defaultAction;
    /**
     * Kept in the order given. Equality goes through List.equals, so the same rules in another
     * order make a different policy.
     */
    public final List rules;
    public final PerAppRoutingPolicy perApp;

    public RoutingPolicy(int schemaVersion, String version, String checksum, String signature, RouteAction defaultAction, List rules, PerAppRoutingPolicy perApp) {
        this.schemaVersion = schemaVersion;
        this.version = version;
        this.checksum = checksum;
        this.signature = signature;
        this.defaultAction = defaultAction;
        this.rules = rules;
        this.perApp = perApp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RoutingPolicy)) return false;
        RoutingPolicy that = (RoutingPolicy) obj;
        // version, checksum, rules and perApp must be non-null or equals throws
        // NullPointerException, and only signature may be null. schemaVersion and defaultAction
        // are compared with ==, so two policies that differ only in schemaVersion 1 against 2 are
        // unequal.
        return this.schemaVersion == that.schemaVersion && this.version.equals(that.version) && this.checksum.equals(that.checksum) && Objects.equals(this.signature, that.signature) && this.defaultAction == that.defaultAction && this.rules.equals(that.rules) && this.perApp.equals(that.perApp);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.schemaVersion, this.version, this.checksum, this.signature, this.defaultAction, this.rules, this.perApp);
    }

    @Override
    public final String toString() {
        return "RoutingPolicy(schemaVersion=" + this.schemaVersion + ", version=" + this.version + ", checksum=" + this.checksum + ", signature=" + this.signature + ", defaultAction=" + this.defaultAction + ", rules=" + this.rules + ", perApp=" + this.perApp + ")";
    }
}
