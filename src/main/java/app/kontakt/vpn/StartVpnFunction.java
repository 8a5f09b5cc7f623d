/*
 * Bound function reference that turns a four-argument call into KontaktVpnService.switchAndVerify,
 * passing the receiver service, a VpnAutoSwitchServerProfile, a tag, a public key and the caller's
 * continuation.
 */
package app.kontakt.vpn;

import coroutines.Resumable;
import functions.QuadFunction;
import runtime.BoundFunctionReference;

public final class StartVpnFunction extends BoundFunctionReference implements QuadFunction {
    public StartVpnFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask) {
        super(arity, receiver, owner, name, signature, flags, mask);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        VpnAutoSwitchServerProfile ofProfile = (VpnAutoSwitchServerProfile) p0;
        String tag = (String) p1;
        String pubKey = (String) p2;
        Resumable continuation = (Resumable) p3;
        KontaktVpnService kontaktVpnService = (KontaktVpnService) this.receiver;

        // The result of switchAndVerify is returned unchanged, so the caller receives whatever the
        // suspending call yields.
        return KontaktVpnService.switchAndVerify(kontaktVpnService, ofProfile, tag, pubKey, continuation);
    }
}
