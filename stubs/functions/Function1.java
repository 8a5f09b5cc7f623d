package functions;

/** Stand-in for kotlin.jvm.functions.Function1 under a renamed package; hands on to it. */
public interface Function1 extends kotlin.jvm.functions.Function1 {
}
