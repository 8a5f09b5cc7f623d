/*
 * Value type for a routing site-group rule: an id plus a list of domain suffixes. domains is
 * always the empty list, whatever is passed in. Equality, hashing and toString all use the same
 * three fields.
 */
package app.vpn.ui;

import collections.EmptyList;
import helpers.AnalyticsTracker;
import java.util.List;

public final class RouteSiteGroupRuleDefinition {
    public final String id;
    public final List domains;
    public final List domainSuffixes;

    public RouteSiteGroupRuleDefinition(String str, List list) {
        this.id = str;
        this.domains = EmptyList.INSTANCE;
        this.domainSuffixes = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSiteGroupRuleDefinition)) {
            return false;
        }
        RouteSiteGroupRuleDefinition routeSiteGroupRuleDefinition = (RouteSiteGroupRuleDefinition) obj;
        // id is the receiver of equals, so it must be non-null. Because domains is always empty,
        // equal ids and equal suffix lists make two rules equal.
        return this.id.equals(routeSiteGroupRuleDefinition.id) && this.domains.equals(routeSiteGroupRuleDefinition.domains) && this.domainSuffixes.equals(routeSiteGroupRuleDefinition.domainSuffixes);
    }

    public final int hashCode() {
        return this.domainSuffixes.hashCode() + AnalyticsTracker.mixHash(this.domains, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        return "RouteSiteGroupRuleDefinition(id=" + this.id + ", domains=" + this.domains + ", domainSuffixes=" + this.domainSuffixes + ")";
    }
}
