/*
 * Singleton Kotlin function reference with no arguments; each invoke reads the wall clock again
 * and returns the milliseconds boxed as a Long.
 */
package app.mobile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to System::currentTimeMillis.
public final class TimeClockMillis extends FunctionReferenceImpl implements functions.Action0 {
    /**
     * Arity 0, owner System and the JVM signature currentTimeMillis()J describe the referenced
     * static method for reflection and for comparing references.
     */
    public static final TimeClockMillis CURRENT_TIME_MILLIS = new TimeClockMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public TimeClockMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The value is boxed because invoke must return Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
