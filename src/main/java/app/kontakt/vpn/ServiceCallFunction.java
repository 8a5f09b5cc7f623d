/*
 * Bound function reference that adapts a three-argument call into reportRuntimeDiagnostic2 on its
 * KontaktVpnService receiver, casting the code, the message and a Boolean detail flag, then
 * returning NoResult.INSTANCE.
 */
package app.kontakt.vpn;

import core.NoResult;
import functions.TriFunction;
import runtime.BoundFunctionReference;

public final class ServiceCallFunction extends BoundFunctionReference implements TriFunction {
    public ServiceCallFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask) {
        super(arity, receiver, owner, name, signature, flags, mask);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String code = (String) p0;
        String message = (String) p1;
        // Unboxing the Boolean throws if the third argument is null.
        boolean detail = (Boolean) p2;
        KontaktVpnService kontaktVpnService = (KontaktVpnService) this.receiver;
        int defaultFlag = KontaktVpnService.DEFAULT_FLAG;

        kontaktVpnService.reportRuntimeDiagnostic2(code, message, detail);

        return NoResult.INSTANCE;
    }
}
