package app.function;

/** Stand-in for a no-argument function type under the name app.function.Function0; y9.a_2 extends it. */
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
