/*
 * Immutable value for one location group: an id, a country code, a flag, a title and a list of
 * node ids. It has field-by-field equality, a matching hash and a readable dump, and all three
 * handle the fields in the same order.
 */
package app.bootstrap;

import d5.StringTemplates;
import java.util.List;
import z9.j_2;

public final class LocationGroup {
    public final String countryCode;
    public final String flag;
    public final String id;
    public final List nodeIds;
    public final String title;

    public LocationGroup(String id, String countryCode, String flag, String title, List nodeIds) {
        // getClass throws NullPointerException when id is null, so a group is never built without
        // an id. The other arguments are stored unchecked, and equals later calls equals on
        // countryCode, flag, title and nodeIds directly.
        id.getClass();
        this.id = id;
        this.countryCode = countryCode;
        this.flag = flag;
        this.title = title;
        this.nodeIds = nodeIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationGroup)) {
            return false;
        }
        LocationGroup locationGroup = (LocationGroup) obj;
        return j_2.a(this.id, locationGroup.id) && this.countryCode.equals(locationGroup.countryCode) && this.flag.equals(locationGroup.flag) && this.title.equals(locationGroup.title) && this.nodeIds.equals(locationGroup.nodeIds);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order that equals compares them, so two equal groups
        // produce the same hash.
        int hash = StringTemplates.mixHash(StringTemplates.mixHash(StringTemplates.mixHash(this.id.hashCode() * 31, 31, this.countryCode), 31, this.flag), 31, this.title);
        return this.nodeIds.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocationGroup(id=");
        sb.append(this.id);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", flag=");
        StringTemplates.appendAll(sb, this.flag, ", title=", this.title, ", nodeIds=");
        sb.append(this.nodeIds);
        sb.append(')');
        return sb.toString();
    }
}
