package internal;

import app.kontakt.core.RouteConfigBuilder;
import app.kontakt.support3.JsonValue;

/**
 * Builder block that RouteConfigBuilder hands to JsonValue.putArray for the route core's
 * outbounds. Kind 4, the one it uses, adds "proxy" as a socks outbound to the upstream core on
 * the builder's listen address and port, then "direct" and "block".
 */
public final class IndexedLambda implements functions.Transform {
    public final int kind;
    public final Object owner;

    public IndexedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object h(Object value) {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown builder kind " + kind);
        }
        RouteConfigBuilder builder = (RouteConfigBuilder) owner;
        xa.f_2 outbounds = (xa.f_2) value;
        xa.z_2 proxy = new xa.z_2();
        JsonValue.putString(proxy, "type", "socks");
        JsonValue.putString(proxy, "tag", "proxy");
        JsonValue.putString(proxy, "server", builder.listenAddress);
        JsonValue.putNumber(proxy, "server_port", builder.listenPort);
        outbounds.a(proxy.a());
        for (String tag : new String[]{"direct", "block"}) {
            xa.z_2 outbound = new xa.z_2();
            JsonValue.putString(outbound, "type", tag);
            JsonValue.putString(outbound, "tag", tag);
            outbounds.a(outbound.a());
        }
        return j9.y_2.a;
    }
}
