/*
 * Carries fields for a repository, an email and a result across calls. Each call of q stores its
 * argument in result, sets the sign bit of flags while leaving the lower bits as they were (2
 * becomes 0x80000002), and calls owner.refreshPaymentSession again, passing itself.
 */
package app.vpn.ui;

import app.kontakt.backend.BackendRepository;

public final class StateContinuation2 extends q9.c_2 {
    public BackendRepository state;
    public String email;
    public final app.vpn.ui.VpnViewModel owner;
    public Object result;
    public int flags;


    public StateContinuation2(app.vpn.ui.VpnViewModel vpnViewModel, q9.c_2 repeatDelay) {
        super(repeatDelay);
        this.owner = vpnViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.refreshPaymentSession(this);
    }
}
