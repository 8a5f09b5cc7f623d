package builders;

import app.coreconfig.DnsPolicy;
import app.kontakt.support3.JsonValue;
import app.kontakt.support3.TlsSettings;

/**
 * Builder blocks SingBoxConfigBuilder hands to JsonValue: kind 1 fills the TLS "utls" object
 * (uTLS on, with the profile's fingerprint or chrome), kind 2 the DNS "servers" array, one local
 * server per entry of the policy.
 */
public final class JsonSectionWriter implements functions.Transform {
    public final int kind;
    public final Object source;

    public JsonSectionWriter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object h(Object value) {
        switch (kind) {
            case 1: {
                xa.z_2 utls = (xa.z_2) value;
                String fingerprint = ((TlsSettings) source).utlsFingerprint;
                JsonValue.putBoolean(utls, "enabled", Boolean.TRUE);
                JsonValue.putString(utls, "fingerprint", fingerprint == null || ha.m_2.s0(fingerprint) ? "chrome" : fingerprint);
                return j9.y_2.a;
            }
            case 2: {
                xa.f_2 servers = (xa.f_2) value;
                for (Object ignored : ((DnsPolicy) source).servers) {
                    xa.z_2 server = new xa.z_2();
                    JsonValue.putString(server, "type", "local");
                    JsonValue.putString(server, "tag", "local");
                    servers.a(server.a());
                }
                return j9.y_2.a;
            }
            default:
                throw new IllegalArgumentException("Unknown section kind " + kind);
        }
    }
}
