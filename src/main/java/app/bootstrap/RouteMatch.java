/*
 * Immutable set of six match lists for a route: exact domains, domain suffixes, IP CIDR ranges,
 * app package names, service tags and rule-set ids. The constructor null-checks each list with
 * getClass and then stores it by reference, and the lists are raw, so their element types are not
 * enforced here.
 */
package app.bootstrap;

import java.util.List;

import intrinsics.Equality;

import org.jetbrains.annotations.NotNull;

public final class RouteMatch {
    @NotNull
    public final List domains;
    @NotNull
    public final List domainSuffixes;
    @NotNull
    public final List ipCidrs;
    @NotNull
    public final List packageNames;
    @NotNull
    public final List serviceTags;
    @NotNull
    public final List ruleSetIds;

    public RouteMatch(@NotNull List domains, @NotNull List domainSuffixes, @NotNull List ipCidrs, @NotNull List packageNames, @NotNull List serviceTags, @NotNull List ruleSetIds) {
        // getClass serves only as a null check: a null list throws NullPointerException, while an
        // empty list is accepted.
        domains.getClass();
        domainSuffixes.getClass();
        ipCidrs.getClass();
        packageNames.getClass();
        serviceTags.getClass();
        ruleSetIds.getClass();
        this.domains = domains;
        this.domainSuffixes = domainSuffixes;
        this.ipCidrs = ipCidrs;
        this.packageNames = packageNames;
        this.serviceTags = serviceTags;
        this.ruleSetIds = ruleSetIds;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteMatch)) return false;
        RouteMatch self = this;
        RouteMatch that = (RouteMatch) other;
        // List equality is element-wise and order-sensitive, so ["a","b"] and ["b","a"] count as
        // different matches.
        if (!Equality.areEqual(self.domains, that.domains)) return false;
        if (!Equality.areEqual(self.domainSuffixes, that.domainSuffixes)) return false;
        if (!Equality.areEqual(self.ipCidrs, that.ipCidrs)) return false;
        if (!Equality.areEqual(self.packageNames, that.packageNames)) return false;
        if (!Equality.areEqual(self.serviceTags, that.serviceTags)) return false;
        if (!Equality.areEqual(self.ruleSetIds, that.ruleSetIds)) return false;
        return true;
    }

    public int hashCode() {
        RouteMatch self = this;
        // Uses List.hashCode, which combines element hashes in order, keeping the hash consistent
        // with equals.
        int result = self.domains.hashCode();
        result = result * 31 + self.domainSuffixes.hashCode();
        result = result * 31 + self.ipCidrs.hashCode();
        result = result * 31 + self.packageNames.hashCode();
        result = result * 31 + self.serviceTags.hashCode();
        result = result * 31 + self.ruleSetIds.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        RouteMatch self = this;
        return "RouteMatch(domains=" + self.domains + ", domainSuffixes=" + self.domainSuffixes + ", ipCidrs=" + self.ipCidrs + ", packageNames=" + self.packageNames + ", serviceTags=" + self.serviceTags + ", ruleSetIds=" + self.ruleSetIds + ")";
    }
}
