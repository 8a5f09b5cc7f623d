package y9;

/** Stand-in for a two-argument function type under the name y9.SuspendFunction2; see Function2. */
public interface SuspendFunction2 extends Function2 {
}
