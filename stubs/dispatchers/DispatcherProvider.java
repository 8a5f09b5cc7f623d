package dispatchers;

import scheduling.DispatcherContext;

/** Stand-in for the kotlinx.coroutines.Dispatchers object under another renamed name. */
public final class DispatcherProvider {
    public static final DispatcherContext DEFAULT = DispatcherContext.INSTANCE;

    private DispatcherProvider() {
    }
}
