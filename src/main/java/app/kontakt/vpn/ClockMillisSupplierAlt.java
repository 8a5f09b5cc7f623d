/*
 * Function object that returns System.currentTimeMillis boxed as a Long on each invoke; it behaves
 * the same as ClockMillisSupplier, and callers share its single INSTANCE.
 */
package app.kontakt.vpn;

import functions.Function0;
import runtime.FunctionReference;

public final class ClockMillisSupplierAlt extends FunctionReference implements functions.Action0 {
    public static final ClockMillisSupplierAlt INSTANCE = new ClockMillisSupplierAlt(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockMillisSupplierAlt(int i, Class cls, String str, String str2, int i10) {
        super(i, cls, str, str2, i10);
    }

    @Override // functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
