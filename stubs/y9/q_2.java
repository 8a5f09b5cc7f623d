package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function3 under its shortened name, whose method is f().
 * Hands on to the Kotlin interface, so the runtime and Kotlin code can call it as invoke().
 */
public interface q_2 extends kotlin.jvm.functions.Function3, app.functions.ComposableLambda3 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
