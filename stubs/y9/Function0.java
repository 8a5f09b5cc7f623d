package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function0 under a readable name in the shortened package; the
 * same interface as a_2, implemented through invoke().
 */
public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object b() {
        return invoke();
    }
}
