/*
 * Forwards each read and each collection to the wrapped state flow and has no setter.
 */
package na;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for kotlinx.coroutines' read-only state flow view under its shortened name. */
public class f0_2<T> implements StateFlow<T>, g_2<T> {
    private final StateFlow<T> source;

    public f0_2(StateFlow<T> source) {
        this.source = source;
    }

    @Override
    public T getValue() {
        return source.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }

    @Override
    public Object b(h_2 collector, o9.c_2 continuation) {
        return source.collect(collector, continuation);
    }
}
