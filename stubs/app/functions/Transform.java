package app.functions;

/** Stand-in for a one-argument function type under the name app.functions.Transform; y9.l_2 extends it. */
public interface Transform extends kotlin.jvm.functions.Function1 {
}
