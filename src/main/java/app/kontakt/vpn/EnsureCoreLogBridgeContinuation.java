/*
 * Keeps the state of a suspended ensureCoreLogBridgeStarted call; q stores the resumed result,
 * sets the top bit of label and calls the method again with a null argument and this object.
 */
package app.kontakt.vpn;

import app.kontakt.backend.CoreConfig;

public final class EnsureCoreLogBridgeContinuation extends q9.c_2 {
    public CoreConfig coreConfig;
    public VpnConfig profile;
    public Object result;
    public int label;
    public final KontaktVpnService service;

    public EnsureCoreLogBridgeContinuation(KontaktVpnService service, q9.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.service.ensureCoreLogBridgeStarted(null, this);
    }
}
