package function;

/** Stand-in for kotlin.jvm.functions.Function1 under a readable name, implemented through invoke(). */
public interface Transform extends kotlin.jvm.functions.Function1 {
}
