package ka;

import ra.DispatcherContext;

/** Stand-in for kotlinx.coroutines.Dispatchers under a renamed name: DEFAULT hands on to the default dispatcher. */
public final class Dispatchers {
    public static final DispatcherContext DEFAULT = new DispatcherContext();

    private Dispatchers() {
    }
}
