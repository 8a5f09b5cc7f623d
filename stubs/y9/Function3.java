package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function3 under a readable name in the shortened package; the
 * same interface as q_2, implemented through invoke().
 */
public interface Function3 extends q_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
