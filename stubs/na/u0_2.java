/*
 * Forwards each call to a real MutableStateFlow built from the initial value.
 */
package na;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for kotlinx.coroutines' mutable state flow under its shortened name; hands on to a real
 * MutableStateFlow. i is compareAndSet, and k sets the value (unconditionally when expected is null).
 */
public class u0_2<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> delegate;

    public u0_2(T initial) {
        delegate = StateFlowKt.MutableStateFlow(initial);
    }

    public boolean i(T expected, T value) {
        return delegate.compareAndSet(expected, value);
    }

    public boolean k(T expected, T value) {
        // A null expected value always sets here, unlike MutableStateFlow.compareAndSet, which
        // then succeeds only while the value is null.
        if (expected == null) {
            delegate.setValue(value);
            return true;
        }
        return delegate.compareAndSet(expected, value);
    }

    @Override
    public T getValue() {
        return delegate.getValue();
    }

    @Override
    public void setValue(T value) {
        delegate.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return delegate.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return delegate.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        delegate.resetReplayCache();
    }

    @Override
    public boolean tryEmit(T value) {
        return delegate.tryEmit(value);
    }

    @Override
    public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return delegate.emit(value, continuation);
    }

    @Override
    public List<T> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
