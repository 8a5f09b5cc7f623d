/*
 * Holds the locals and resume point of a suspended configuredCoreProfile call on
 * KontaktVpnService; q records the resumed result and re-enters that method with this object in
 * place of the original arguments.
 */
package app.kontakt.vpn;

import app.kontakt.backend.CoreConfig;

public final class ConfiguredCoreProfileContinuation extends q9.c_2 {
    public CoreConfig coreConfig;
    public VpnSessionConfig sessionConfig;
    public sa.a_2 mutex;
    public VpnEvent event;
    public VpnConfig vpnConfig;
    public int savedInt;
    public Object result;
    public int label;
    public final KontaktVpnService service;

    public ConfiguredCoreProfileContinuation(KontaktVpnService service, q9.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.service.configuredCoreProfile(null, null, this);
    }
}
