package lambdas;

/** Stand-in for kotlin.jvm.functions.Function1 under a readable name, implemented through invoke(). */
public interface Transform extends y9.Function1 {
}
