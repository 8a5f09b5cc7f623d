package app.kontakt.vpn;

import java.util.ArrayList;

import app.kontakt.support3.JsonValue;

/**
 * Builder block for a TLS object's ECH options: enabled, with the configured ECH config split into
 * its lines. The builder that makes it is not used.
 */
public final class EchOptionsWriter implements functions.Transform {
    public final Object builder;
    public final String echConfig;

    public EchOptionsWriter(Object builder, String echConfig) {
        this.builder = builder;
        this.echConfig = echConfig;
    }

    @Override
    public Object h(Object value) {
        xa.z_2 ech = (xa.z_2) value;
        JsonValue.putBoolean(ech, "enabled", Boolean.TRUE);
        ArrayList lines = new ArrayList();
        for (String line : echConfig.split("\n")) {
            if (!ha.m_2.s0(line)) {
                lines.add(xa.n_2.b(line.trim()));
            }
        }
        ech.b("config", new xa.e_2(lines));
        return j9.y_2.a;
    }
}
