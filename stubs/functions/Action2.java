package functions;

/** Stand-in for kotlin.jvm.functions.Function2 under the name Action2; hands on to it. */
public interface Action2 extends functions.Function2 {
}
