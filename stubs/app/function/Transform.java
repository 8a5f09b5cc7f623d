package app.function;

/** Stand-in for a one-argument function type under the name app.function.Transform; see y9.Function1. */
public interface Transform extends y9.Function1 {
}
