/*
 * Holds the user's site groups together with a schema version; equality and hashing use both.
 */
package app.routing;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class UserRouteSiteRules {
    public final int schemaVersion;
    public final List groups;

    public UserRouteSiteRules(int schemaVersion, List groups) {
        // A null group list is rejected here, which also covers calls made through the second
        // constructor.
        if (groups == null) throw new NullPointerException();
        this.schemaVersion = schemaVersion;
        this.groups = groups;
    }

    // Bit 2 of mask selects the empty default for groups; the schema version is always 1.
    public UserRouteSiteRules(int mask, ArrayList groups) {
        // Mask 2 gives an empty list and ignores the groups argument. Mask 0 keeps groups, and a
        // null groups then throws NullPointerException in the primary constructor.
        this(1, (mask & 2) != 0 ? (List) EmptyList.INSTANCE : (List) groups);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserRouteSiteRules)) return false;
        UserRouteSiteRules that = (UserRouteSiteRules) other;
        if (this.schemaVersion != that.schemaVersion) return false;
        if (!Intrinsics.areEqual(this.groups, that.groups)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the version number itself, then folds in the list hash.
        int result = this.schemaVersion;
        result = result * 31 + this.groups.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "UserRouteSiteRules(schemaVersion=" + this.schemaVersion + ", groups=" + this.groups + ")";
    }
}
