package y9;

/** Stand-in for kotlin.jvm.functions.Function4 under a readable name in the shortened package; the same interface as r_2. */
public interface Function4 extends r_2 {
}
