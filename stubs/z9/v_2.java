package z9;

/** Stand-in for kotlin.jvm.internal.Reflection under a renamed name. */
public final class v_2 {
    private v_2() {
    }

    /** getOrCreateKotlinClass: the Kotlin class of a Java class. */
    public static kotlin.reflect.KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
