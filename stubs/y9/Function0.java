package y9;

/**
 * Stand-in for kotlin.jvm.functions.Function0 under a readable name in the shortened package; the
 * same interface as a_2. Implementers give invoke(), b() or resolve(); the defaults call round in
 * that order (invoke calls b, b calls resolve, resolve calls invoke), so each reaches the one given.
 */
public interface Function0 extends a_2 {
    @Override
    default Object b() {
        return resolve();
    }

    default Object resolve() {
        return invoke();
    }
}
