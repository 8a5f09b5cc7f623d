package functions;

/** Stand-in for a two-argument suspend function type (Function2 with the SuspendFunction marker) under a renamed name. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.coroutines.jvm.internal.SuspendFunction {
}
