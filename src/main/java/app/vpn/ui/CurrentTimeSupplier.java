/*
 * Exposes System.currentTimeMillis as a zero-argument function-reference singleton. The owner
 * class, method name and JVM descriptor ()J are handed to FunctionReference as metadata.
 */
package app.vpn.ui;

import y9.Function0;
import z9.FunctionReference;

// Function0 that returns System.currentTimeMillis() as Long
public final class CurrentTimeSupplier extends FunctionReference implements functions.Action0 {
    /**
     * Shared instance with arity 0. Each invoke reads the clock anew rather than caching a value.
     */
    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSupplier(int arity, Class owner, String name, String sig, int flags) {
        super(arity, owner, name, sig, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
