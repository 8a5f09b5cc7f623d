package app.functions;

/** Stand-in for kotlin.jvm.functions.Function3 (a composable lambda of one value (with the composer and changed flags)) under a renamed name; hands on to it. */
public interface ComposableLambda3 extends kotlin.jvm.functions.Function3, functions.ComposableLambda3 {
}
