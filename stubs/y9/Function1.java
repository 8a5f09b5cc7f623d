package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function1 under a readable name in the shortened package; the
 * same interface as l_2, implemented through invoke().
 */
public interface Function1 extends l_2, functions.Function1 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
