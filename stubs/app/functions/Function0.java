package app.functions;

/** Stand-in for kotlin.jvm.functions.Function0 under a renamed name; y9.a_2 extends it. */
public interface Function0 extends kotlin.jvm.functions.Function0 {
}
