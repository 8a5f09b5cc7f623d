package functions;

/**
 * Stand-in for a four-argument suspend function type (Function4 with the SuspendFunction marker)
 * under a renamed name; it is also the shortened names' Function4 (y9.Function4).
 */
public interface SuspendFunction4 extends y9.Function4, kotlin.coroutines.jvm.internal.SuspendFunction {
}
