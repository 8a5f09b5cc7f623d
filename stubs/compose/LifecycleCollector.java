package compose;

import androidx.lifecycle.Lifecycle;

/**
 * Stand-in for collectAsStateWithLifecycle's producer under a renamed name: it collects the flow
 * into the produced state while the lifecycle is at least the given state.
 */
public final class LifecycleCollector implements functions.SuspendFunction2 {
    private final Lifecycle lifecycle;
    private final Lifecycle.State minState;
    private final kotlinx.coroutines.flow.Flow flow;

    public LifecycleCollector(Lifecycle lifecycle, Lifecycle.State minState, plans.PlanFilter context,
            kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation continuation, int kind) {
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.flow = flow;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        return LifecycleCollectionKt.collectWithLifecycle(lifecycle, minState, flow, (runtime.SnapshotState) state,
                (kotlin.coroutines.Continuation) continuation);
    }
}
