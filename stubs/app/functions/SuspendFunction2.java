package app.functions;

/** Stand-in for kotlin.jvm.functions.Function2 (a composable restart block of composer and changed flags) under a renamed name. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
