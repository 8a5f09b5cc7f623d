package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function0 under a readable name in the shortened package; the
 * same interface as a_2. Implementers give either invoke() or b(); each default calls the other.
 */
public interface Function0 extends a_2 {
    @Override
    default Object b() {
        return invoke();
    }
}
