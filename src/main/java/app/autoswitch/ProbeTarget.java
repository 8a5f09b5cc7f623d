/*
 * Describes one endpoint to probe: an id, a url passed through ProbeLoopback.resolve on
 * construction, a ProbeGroup and the accepted status codes. Targets are values, so two targets
 * with equal fields are equal even when they come from separate lists.
 */
package app.autoswitch;

import java.util.Set;
import androidx.lifecycle.x0_2;
import ha.StringUtils;
import z9.Equality;

public final class ProbeTarget {
    public final String id;
    public final String url;
    public final ProbeGroup group;
    public final Set<Integer> expectedStatusCodes;
    
    public ProbeTarget(String id, String url, ProbeGroup group, Set<Integer> expectedStatusCodes) {
        this.id = id;
        this.url = ProbeLoopback.resolve(url);
        this.group = group;
        this.expectedStatusCodes = expectedStatusCodes;
        // The blank checks run after the fields are set and test the arguments, so url is checked
        // as passed in, not as resolved. Each failing check passes its message to x0_2.j.
        if (StringUtils.isBlank(id)) {
            x0_2.j("Probe target id must not be blank");
        }
        if (StringUtils.isBlank(url)) {
            x0_2.j("Probe target url must not be blank");
        }
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProbeTarget)) return false;
        ProbeTarget o = (ProbeTarget) other;
        if (!Equality.areEqual(this.id, o.id)) return false;
        if (!Equality.areEqual(this.url, o.url)) return false;
        if (this.group != o.group) return false;
        return Equality.areEqual(this.expectedStatusCodes, o.expectedStatusCodes);
    }
    
    @Override
    public int hashCode() {
        int result;
        // All four fields are dereferenced, so none may be null. An empty expectedStatusCodes set
        // is allowed.
        result = this.id.hashCode();
        result = (result * 31) + this.url.hashCode();
        result = (result * 31) + this.group.hashCode();
        result = (result * 31) + this.expectedStatusCodes.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "ProbeTarget(id=" + this.id + ", url=" + this.url + ", group=" + this.group + ", expectedStatusCodes=" + this.expectedStatusCodes + ')';
    }
}
