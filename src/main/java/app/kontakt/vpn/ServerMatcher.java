package app.kontakt.vpn;

import app.kontakt.support3.JsonValue;

/**
 * A builder block over one captured string; kind says what it builds. Kind 2 writes a transport's
 * headers object: the Host header with the captured host.
 */
public final class ServerMatcher implements functions.Transform {
    public final String value;
    public final int kind;

    public ServerMatcher(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown builder kind " + kind);
        }
        JsonValue.putString((xa.z_2) receiver, "Host", value);
        return kotlin.Unit.INSTANCE;
    }
}
