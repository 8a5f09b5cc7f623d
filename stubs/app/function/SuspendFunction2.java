package app.function;

/** Stand-in for a two-argument function type under the name app.function.SuspendFunction2; see y9.Function2. */
public interface SuspendFunction2 extends y9.Function2 {
}
