package scheduling;

/** Stand-in for the kotlinx.coroutines.Dispatchers object under a renamed name (read only for its value). */
public final class DispatcherContext {
    public static final DispatcherContext INSTANCE = new DispatcherContext();

    private DispatcherContext() {
    }
}
