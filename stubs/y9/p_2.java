package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function2 under its shortened name, whose method is g().
 * Hands on to the Kotlin interface, so the runtime and Kotlin code can call it as invoke().
 */
public interface p_2 extends kotlin.jvm.functions.Function2 {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
