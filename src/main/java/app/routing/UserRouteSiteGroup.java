/*
 * Describes one user-defined site group: its id, display name, a direct flag, a route action, its
 * domain suffixes and its creation and update times. The constructor rejects a null id, name,
 * action or suffix list, so the value can be compared and hashed field by field without null
 * cases.
 */
package app.routing;

import java.util.List;

import app.bootstrap.RouteAction;

import kotlin.jvm.internal.Intrinsics;

public final class UserRouteSiteGroup {
    public final String id;
    public final String name;
    public final boolean direct;
    public final RouteAction action;
    public final List domainSuffixes;
    public final long createdAtEpochMillis;
    public final long updatedAtEpochMillis;

    public UserRouteSiteGroup(
            String id,
            String name,
            boolean direct,
            RouteAction action,
            List domainSuffixes,
            long createdAtEpochMillis,
            long updatedAtEpochMillis
    ) {
        // The boolean and the two longs need no checks. Each reference field is checked in this
        // order, and the first null throws before any field is set.
        if (id == null) throw new NullPointerException();
        if (name == null) throw new NullPointerException();
        if (action == null) throw new NullPointerException();
        if (domainSuffixes == null) throw new NullPointerException();
        this.id = id;
        this.name = name;
        this.direct = direct;
        this.action = action;
        this.domainSuffixes = domainSuffixes;
        this.createdAtEpochMillis = createdAtEpochMillis;
        this.updatedAtEpochMillis = updatedAtEpochMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserRouteSiteGroup)) return false;
        UserRouteSiteGroup that = (UserRouteSiteGroup) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.direct != that.direct) return false;
        if (this.action != that.action) return false;
        // Suffix lists compare in order, so the same suffixes listed in a different order make two
        // groups unequal.
        if (!Intrinsics.areEqual(this.domainSuffixes, that.domainSuffixes)) return false;
        if (this.createdAtEpochMillis != that.createdAtEpochMillis) return false;
        // Timestamps take part in equality, so two groups with identical content but different
        // update times are different values.
        return this.updatedAtEpochMillis == that.updatedAtEpochMillis;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.direct ? 1231 : 1237);
        result = result * 31 + this.action.hashCode();
        result = result * 31 + this.domainSuffixes.hashCode();
        // Each timestamp folds its 64 bits into 32 by XOR of its halves before joining the hash.
        result = result * 31 + (int) (this.createdAtEpochMillis ^ (this.createdAtEpochMillis >>> 32));
        result = result * 31 + (int) (this.updatedAtEpochMillis ^ (this.updatedAtEpochMillis >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        return "UserRouteSiteGroup(id=" + this.id + ", name=" + this.name + ", direct=" + this.direct +
                ", action=" + this.action + ", domainSuffixes=" + this.domainSuffixes +
                ", createdAtEpochMillis=" + this.createdAtEpochMillis + ", updatedAtEpochMillis=" + this.updatedAtEpochMillis + ")";
    }
}
