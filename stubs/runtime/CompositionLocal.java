package runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a composition local: a key whose value a composable reads with consume; the value
 * is the one provided nearest above, else the default from the factory. The other local names
 * (o0.i2_2, LocalKey, StaticLocal ...) are subclasses of this class.
 */
public class CompositionLocal {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean computed;

    public CompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value read where nothing is provided: the factory's value, made once. */
    public Object defaultValue() {
        if (!computed) {
            defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
            computed = true;
        }
        return defaultValue;
    }

    /** A local whose default is worked out again at each read (for values the host gives). */
    public static app.runtime.CompositionLocal perRead(Function0 factory) {
        return new app.runtime.CompositionLocal(factory) {
            @Override
            public Object defaultValue() {
                return factory.invoke();
            }
        };
    }

    /** Pairs this local with a value for a provider. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
