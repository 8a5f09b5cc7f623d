package functions;

/** Stand-in for kotlin.jvm.functions.Function4 under a renamed package; hands on to it. */
public interface Function4 extends kotlin.jvm.functions.Function4 {
}
