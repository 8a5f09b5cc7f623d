package persist;

/**
 * Stand-in for a data store under a readable name: cache holds its current state (the last value
 * read, or a TerminalState); load reads the value again through its reader.
 */
public class Store {
    /** The store's current state. */
    public static final class Cache {
        private volatile Object state;

        public Object currentState() {
            return state;
        }
    }

    public final Cache cache = new Cache();
    public final kotlin.jvm.functions.Function0 reader;

    public Store(kotlin.jvm.functions.Function0 reader) {
        this.reader = reader;
    }

    /** Reads the value into the cache; a read that fails leaves the cache in a TerminalState. */
    public static Object load(Store store, boolean reread, kotlin.coroutines.Continuation continuation) {
        try {
            store.cache.state = store.reader.invoke();
        } catch (RuntimeException error) {
            store.cache.state = new TerminalState(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
