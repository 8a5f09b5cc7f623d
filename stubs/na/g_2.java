package na;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for kotlinx.coroutines' Flow under its shortened name: b collects, and the library's
 * collect hands on to it.
 */
public interface g_2<T> extends Flow<T> {
    Object b(h_2 collector, o9.c_2 continuation);

    /** Collects into a collector of the library's type. */
    default Object b(FlowCollector collector, o9.c_2 continuation) {
        h_2 target = collector instanceof h_2 ? (h_2) collector : collector::emit;
        return b(target, continuation);
    }

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        o9.c_2 completion = continuation instanceof o9.c_2 ? (o9.c_2) continuation : new o9.c_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
        return b(collector, completion);
    }
}
