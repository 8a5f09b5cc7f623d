/*
 * Wraps System.currentTimeMillis as one shared zero-argument function object. b reads the clock
 * anew on every call and boxes the milliseconds as a Long.
 */
package app.error;

import z9.h_2;

import y9.a_2;

public final class CurrentTimeMillisFunction extends h_2 implements functions.Action0 {
    /**
     * The JVM descriptor "()J" passed to the superclass names a no-argument method returning long.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
