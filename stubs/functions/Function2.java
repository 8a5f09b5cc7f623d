package functions;

/** Stand-in for kotlin.jvm.functions.Function2 (a function of two values) under a renamed name; hands on to it. */
public interface Function2 extends kotlin.jvm.functions.Function2 {
}
