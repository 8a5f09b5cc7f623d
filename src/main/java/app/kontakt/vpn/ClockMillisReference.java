/*
 * A second wall-clock function object with the same behaviour as ClockMillisFunction. On every
 * call, CLOCK's b() boxes the current System.currentTimeMillis value as a Long, so no time is
 * cached between calls.
 */
package app.kontakt.vpn;

import y9.Function0;
import z9.FunctionReferenceImpl;

public final class ClockMillisReference extends FunctionReferenceImpl implements functions.Action0 {
    public static final ClockMillisReference CLOCK = new ClockMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
