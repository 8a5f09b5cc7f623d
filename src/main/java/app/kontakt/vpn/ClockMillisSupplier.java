/*
 * Function object that returns the current wall-clock time in epoch milliseconds, boxed as a Long,
 * each time it is invoked; DiagnosticsLogger uses its shared INSTANCE as its clock.
 */
package app.kontakt.vpn;

import functions.Function0;
import runtime.FunctionReference;

public final class ClockMillisSupplier extends FunctionReference implements functions.Action0 {
    /**
     * The constructor arguments only describe the referenced method; invoke calls
     * System.currentTimeMillis directly.
     */
    public static final ClockMillisSupplier INSTANCE = new ClockMillisSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockMillisSupplier(int i, Class cls, String str, String str2, int i10) {
        super(i, cls, str, str2, i10);
    }

    @Override // functions.Function0
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
