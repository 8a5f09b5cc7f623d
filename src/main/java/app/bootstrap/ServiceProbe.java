/*
 * Holds one probe request as an immutable value: an id, the probe kind, a target, the route to
 * take and an optional tag. All five are compared, hashed and printed.
 */
package app.bootstrap;

import java.util.Objects;

/** A service the backend asks the client to probe, and the way (direct or proxied) to reach it. */
public final class ServiceProbe {
    public final String id;
    public final ProbeProtocol kind;
    public final String target;
    public final NetworkRouteMode via;
    public final String serviceTag;

    public ServiceProbe(String id, ProbeProtocol kind, String target, NetworkRouteMode via, String serviceTag) {
        this.id = id;
        this.kind = kind;
        this.target = target;
        this.via = via;
        this.serviceTag = serviceTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ServiceProbe)) return false;
        ServiceProbe that = (ServiceProbe) obj;
        // id and target must be non-null for equals, kind and via are compared with ==, and
        // serviceTag goes through Objects.equals, so two probes that both lack a tag still match.
        return this.id.equals(that.id) && this.kind == that.kind && this.target.equals(that.target) && this.via == that.via && Objects.equals(this.serviceTag, that.serviceTag);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.kind, this.target, this.via, this.serviceTag);
    }

    @Override
    public final String toString() {
        return "ServiceProbe(id=" + this.id + ", kind=" + this.kind + ", target=" + this.target + ", via=" + this.via + ", serviceTag=" + this.serviceTag + ")";
    }
}
