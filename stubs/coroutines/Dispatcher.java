package coroutines;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a kotlinx dispatcher over an executor (Executor.asCoroutineDispatcher) under a renamed name. */
public class Dispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }
}
