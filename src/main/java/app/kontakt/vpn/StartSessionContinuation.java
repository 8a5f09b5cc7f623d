/*
 * Holds the core config, mutex and resume point of a suspended startSession call; q records the
 * resumed result, sets label's top bit and calls the static startSession with the service, null
 * and this object.
 */
package app.kontakt.vpn;

import app.kontakt.backend.CoreConfig;

public final class StartSessionContinuation extends q9.c_2 {
    public CoreConfig coreConfig;
    public sa.a_2 mutex;
    public int savedInt;
    public Object result;
    public int label;
    public final KontaktVpnService service;

    public StartSessionContinuation(KontaktVpnService service, q9.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return KontaktVpnService.startSession(this.service, null, this);
    }
}
