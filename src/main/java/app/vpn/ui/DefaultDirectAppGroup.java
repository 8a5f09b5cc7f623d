/*
 * Value holder for an app group, made of an id plus three insertion-ordered string sets. equals,
 * hashCode and toString cover all four fields.
 */
package app.vpn.ui;

import java.util.LinkedHashSet;

public final class DefaultDirectAppGroup {
    public final String id;
    public final LinkedHashSet packageNames;
    public final LinkedHashSet packagePrefixes;
    public final LinkedHashSet labelAliases;

    public DefaultDirectAppGroup(String str, LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2, LinkedHashSet linkedHashSet3) {
        this.id = str;
        this.packageNames = linkedHashSet;
        this.packagePrefixes = linkedHashSet2;
        this.labelAliases = linkedHashSet3;
    }

    /**
     * Equal only when id and every set compare equal. Set equality is by content, so insertion
     * order does not matter. A null field on this side throws NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultDirectAppGroup)) {
            return false;
        }
        DefaultDirectAppGroup defaultDirectAppGroup = (DefaultDirectAppGroup) obj;
        return this.id.equals(defaultDirectAppGroup.id) && this.packageNames.equals(defaultDirectAppGroup.packageNames) && this.packagePrefixes.equals(defaultDirectAppGroup.packagePrefixes) && this.labelAliases.equals(defaultDirectAppGroup.labelAliases);
    }

    public final int hashCode() {
        // Computes ((id * 31 + names) * 31 + prefixes) * 31 + aliases in int arithmetic, which
        // wraps on overflow.
        return this.labelAliases.hashCode() + ((this.packagePrefixes.hashCode() + ((this.packageNames.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DefaultDirectAppGroup(id=" + this.id + ", packageNames=" + this.packageNames + ", packagePrefixes=" + this.packagePrefixes + ", labelAliases=" + this.labelAliases + ")";
    }
}
