package functions;

/**
 * Stand-in for a two-argument suspend function type (Function2 with the SuspendFunction marker)
 * under a renamed name; it is also the shortened names' Function2 (y9.Function2).
 */
public interface SuspendFunction2 extends y9.Function2, kotlin.coroutines.jvm.internal.SuspendFunction {
}
