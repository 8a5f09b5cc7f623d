/*
 * Holds the flags, mutex and resume point of a suspended quickReloadLocked call; q saves the
 * resumed result, sets label's top bit and re-enters with false for both flags.
 */
package app.kontakt.vpn;

public final class QuickReloadContinuation extends q9.c_2 {
    public boolean useFlagA;
    public boolean useFlagB;
    public sa.a_2 mutex;
    public int savedInt;
    public Object result;
    public int label;
    public final KontaktVpnService service;

    public QuickReloadContinuation(KontaktVpnService service, q9.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.service.quickReloadLocked(false, false, this);
    }
}
