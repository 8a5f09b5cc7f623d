package coroutines;

import scheduling.DispatcherContext;

/** Stand-in for kotlinx.coroutines.Dispatchers under a renamed name. */
public final class Dispatchers {
    public static final DispatcherContext context = DispatcherContext.INSTANCE;

    private Dispatchers() {
    }

    /** The same value under its shortened name. */
    public static final DispatcherContext a = DispatcherContext.INSTANCE;
}
