package core;

/** Stand-in for Kotlin's function marker type (kotlin.Function) under a renamed name; y9.a_2 and y9.l_2 extend it. */
public interface FunctionType extends kotlin.Function {
}
