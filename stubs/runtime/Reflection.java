package runtime;

/** Stand-in for Kotlin's class reflection (Reflection.getOrCreateKotlinClass) under a renamed name. */
public final class Reflection {
    private Reflection() {
    }

    public static kotlin.reflect.KClass<?> classOf(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
