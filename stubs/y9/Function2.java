package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function2 under a readable name in the shortened package; the
 * same interface as p_2, implemented through invoke().
 */
public interface Function2 extends p_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
