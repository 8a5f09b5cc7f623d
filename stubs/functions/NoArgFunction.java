package functions;

/** Stand-in for kotlin.jvm.functions.Function0 under another renamed name; see {@link Function0}. */
public interface NoArgFunction<R> extends Function0<R> {
}
