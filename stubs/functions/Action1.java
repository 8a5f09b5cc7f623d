package functions;

/** Stand-in for kotlin.jvm.functions.Function1 under the name Action1; hands on to it. */
public interface Action1 extends functions.Function1 {
}
