package probe;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a pointer input body's coroutine under a renamed name (a suspend lambda over a
 * pointer input scope and its gesture callbacks). The Compose stand-in delivers no pointer events,
 * so the body ends at once.
 */
public final class ServerProbe implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final endpoints.ProbeEndpoint scope;
    public final ProbeError callbacks;

    public ServerProbe(endpoints.ProbeEndpoint scope, ProbeError callbacks, Continuation<?> completion, int kind) {
        this.scope = scope;
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object coroutineScope, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
