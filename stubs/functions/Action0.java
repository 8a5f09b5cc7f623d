package functions;

/** Stand-in for kotlin.jvm.functions.Function0 under the name Action0; hands on to it. */
public interface Action0 extends functions.Function0 {
}
