package collect;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a collecting effect's coroutine body under a renamed name (a suspend lambda over a
 * dispatcher). The dispatcher stand-in has no stream to collect, so the body ends at once.
 */
public final class CollectBlock implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final events.TaskDispatcher dispatcher;

    public CollectBlock(events.TaskDispatcher dispatcher, Continuation<?> completion) {
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
