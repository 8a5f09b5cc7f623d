package app.function;

/** Stand-in for a no-argument function type under the name app.function.Function0; see functions.Function0. */
public interface Function0 extends functions.Function0 {
}
