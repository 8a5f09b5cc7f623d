package functions;

/** Stand-in for kotlin.jvm.functions.Function0 returning Unit under a readable name. */
public interface Callback extends kotlin.jvm.functions.Function0 {
}
