package function;

/** Stand-in for kotlin.jvm.functions.Function0 under the name Action; hands on to it. */
public interface Action extends kotlin.jvm.functions.Function0 {
}
