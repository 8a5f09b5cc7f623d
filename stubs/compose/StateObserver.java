package compose;

/**
 * Stand-in for produceState's effect under a renamed name: runs the producer (a suspend function
 * of the produced state) with the state it fills.
 */
public final class StateObserver implements functions.SuspendFunction2 {
    private final kotlin.jvm.functions.Function2 producer;
    private final Object state;

    public StateObserver(kotlin.jvm.functions.Function2 producer, Object state, kotlin.coroutines.Continuation continuation, int kind) {
        this.producer = producer;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return producer.invoke(state, continuation);
    }
}
