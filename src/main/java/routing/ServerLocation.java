/*
 * Describes one location: its id, country code, flag, title and the ids of the nodes it lists. The
 * constructor stores its arguments and then checks them. withNodeIds rebuilds a location through
 * the same constructor, so a changed node list is checked again. Equality and hashing cover all
 * five fields.
 */
package routing;

import androidx.lifecycle.x0_2;
import collections.Collections2;
import text.StringUtils;
import util.Equality;

import java.util.ArrayList;
import java.util.List;

/**
 * A server location within a country and the ids of its nodes.
 */
public final class ServerLocation {
    public final String id;
    public final String countryCode;
    public final String flag;
    public final String title;
    public final List nodeIds;

    public ServerLocation(String id, String countryCode, String flag, String title, List nodeIds) {
        // Only id is null-checked up front; the other strings go straight to StringUtils.isBlank.
        id.getClass();
        this.id = id;
        this.countryCode = countryCode;
        this.flag = flag;
        this.title = title;
        this.nodeIds = nodeIds;

        if (StringUtils.isBlank(id)) {
            x0_2.j("Location id must not be blank");
        }
        if (StringUtils.isBlank(countryCode)) {
            x0_2.j("Country code must not be blank");
        }
        if (StringUtils.isBlank(flag)) {
            x0_2.j("Flag must not be blank");
        }
        if (StringUtils.isBlank(title)) {
            x0_2.j("Location title must not be blank");
        }
        // Example: nodeIds a, b, a has 2 distinct ids against 3 entries, so it fails this check.
        if (Collections2.distinct(nodeIds).size() != nodeIds.size()) {
            x0_2.j("Location node ids must be unique");
        }
    }
    // Copy of the location with a different list of node ids.
    public static ServerLocation withNodeIds(ServerLocation location, ArrayList nodeIds) {
        // nodeIds is stored by reference, so later changes to the passed list show up in the copy.
        return new ServerLocation(location.id, location.countryCode, location.flag, location.title, nodeIds);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerLocation)) return false;
        ServerLocation serverLocation = (ServerLocation) other;
        // id goes through Equality.areEqual, but the other fields call equals directly, so they
        // must be non-null.
        if (!(Equality.areEqual(id, serverLocation.id))) return false;
        if (!(countryCode.equals(serverLocation.countryCode))) return false;
        if (!(flag.equals(serverLocation.flag))) return false;
        if (!(title.equals(serverLocation.title))) return false;
        if (!(nodeIds.equals(serverLocation.nodeIds))) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + countryCode.hashCode();
        result = 31 * result + flag.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + nodeIds.hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "ServerLocation(id=" + id + ", countryCode=" + countryCode + ", flag=" + flag + ", title=" + title + ", nodeIds=" + nodeIds + ")";
    }
}
