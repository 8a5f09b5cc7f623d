/*
 * Resumption frame for the static KontaktVpnService.switchAndVerify. It holds a CoreConfig in
 * pendingValue, records the value it is resumed with, and re-enters switchAndVerify with itself as
 * the last argument.
 */
package app.kontakt.vpn;

import app.kontakt.backend.CoreConfig;
import coroutines.Resumable;
import suspending.ContinuationFrame;

public final class VpnServiceStartContinuation extends ContinuationFrame {

    public CoreConfig pendingValue;

    public Object result;

    public int label;

    public final KontaktVpnService service;

    public VpnServiceStartContinuation(KontaktVpnService kontaktVpnService, Resumable continuation) {
        super(continuation);
        this.service = kontaktVpnService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // A static call, so the service is passed explicitly along with three nulls and this
        // frame.
        return KontaktVpnService.switchAndVerify(service, null, null, null, this);
    }
}
