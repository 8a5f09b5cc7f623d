/*
 * Holds a non-empty DNS server list, with the strategy fixed to prefer_ipv4 and the final server
 * tag fixed to local. The tag is not a field, but hashCode folds it in and toString prints it.
 */
package app.coreconfig;

import androidx.lifecycle.ExceptionHelper;

import java.util.List;

import text.StringUtils;

public final class DnsPolicy {
    public final List servers;
    public final String strategy;

    public DnsPolicy(List servers) {
        // The list is kept as passed, not copied, so changes made through the caller's reference
        // show up here and in equals and hashCode.
        this.servers = servers;
        this.strategy = "prefer_ipv4";
        // Construction fails for an empty list, and a null list throws NullPointerException on the
        // isEmpty call.
        if (this.servers.isEmpty()) {
            ExceptionHelper.throwIllegalArgument("DnsPolicy.servers must not be empty");
            throw null;
        }
        if (StringUtils.isBlank("local")) {
            ExceptionHelper.throwIllegalArgument("DnsPolicy.finalServerTag must not be blank");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DnsPolicy)) return false;
        DnsPolicy other = (DnsPolicy) obj;
        return servers.equals(other.servers) && strategy.equals(other.strategy);
    }

    @Override
    public final int hashCode() {
        int hash = servers.hashCode();
        // The final server tag is always "local"
        int result = hash * 31 + "local".hashCode();
        result = result * 31;
        return result + strategy.hashCode();
    }

    @Override
    public final String toString() {
        return "DnsPolicy(servers=" + servers + ", finalServerTag=local, strategy=" + strategy + ")";
    }
}
