package functions;

/** Stand-in for kotlin.jvm.functions.Function0 under a renamed package; hands on to it. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
