/*
 * Saved suspension state for KontaktVpnService.abortWithFailure. L$0 keeps a value across the
 * suspension, and invokeSuspend records the result, sets the sign bit of label, and calls
 * abortWithFailure again with this object in place of its real arguments.
 */
package app.kontakt.vpn;

import continuations.ContinuationImpl;

public final class VpnServiceContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final KontaktVpnService this$0;

    public VpnServiceContinuation(KontaktVpnService kontaktVpnService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = kontaktVpnService;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = KontaktVpnService.DEFAULT_FLAG;
        return this.this$0.abortWithFailure(null, null, this);
    }
}
