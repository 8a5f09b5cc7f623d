package scheduling;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx's IO dispatcher (Dispatchers.IO) under a renamed name; hands on to it. */
public final class DefaultDispatcher extends coroutines.CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
    public static final DefaultDispatcher instance = INSTANCE;

    private DefaultDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
    }
}
