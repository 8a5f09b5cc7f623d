/*
 * Exposes System.currentTimeMillis as a reusable no-argument function object, with one static
 * instance that describes its target by class, method name and JVM signature.
 */
package app.kontakt.vpn;

public final class CurrentTimeFunction extends z9.h_2 implements functions.Action0 {
    public static final CurrentTimeFunction CURRENT_TIME_MILLIS;

    static {
        CURRENT_TIME_MILLIS = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    public CurrentTimeFunction(int paramInt1, Class paramClass, String paramString1, String paramString2, int paramInt2) {
        super(paramInt1, paramClass, paramString1, paramString2, paramInt2);
    }

    @Override
    public final Object b() {
        // Boxes the current epoch milliseconds into a Long.
        return System.currentTimeMillis();
    }
}
