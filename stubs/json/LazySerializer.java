package json;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlinx.serialization's deferred descriptor under a renamed name: made by its function on first use. */
public final class LazySerializer {
    private final Function0 factory;
    private Object value;

    public LazySerializer(Function0 factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.invoke();
        }
        return value;
    }
}
