/*
 * Resumption frame for KontaktVpnService.stopSessionInternal. invokeSuspend stores the value it is
 * resumed with in result and calls stopSessionInternal again, with every boolean argument false
 * and this frame as the last argument.
 */
package app.kontakt.vpn;

import suspending.ContinuationFrame;

public final class VpnServiceRecoveryContinuation extends ContinuationFrame {

    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public int I$0;
    public int I$1;

    public Object result;

    public int label;

    public final KontaktVpnService service;

    public VpnServiceRecoveryContinuation(KontaktVpnService kontaktVpnService, ContinuationFrame continuation) {
        super(continuation);
        this.service = kontaktVpnService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // The value stopSessionInternal returns is handed straight back to whoever resumed this
        // frame.
        return service.stopSessionInternal(false, false, false, false, false, this);
    }
}
