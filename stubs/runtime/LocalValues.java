package runtime;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the map of composition locals in force at a point of the composition (the
 * persistent composition-local map). Immutable: a provider makes a new map.
 */
public class LocalValues implements y0.h_2, composables.LocalMap, composables.LocalsMap, locals.LocalMap,
        app.compose.runtime.CompositionContextRef, app.locals.CompositionContextRef,
        app.material.CompositionContextRef, composable.CompositionContextRef,
        composables.CompositionContextRef, composition.CompositionContextRef, internal.CompositionContextRef,
        lambdas.CompositionContextRef, locals.CompositionContextRef, state.CompositionContextRef,
        y0.CompositionContextRef {
    public static final LocalValues EMPTY = new LocalValues(new HashMap<>());

    private final Map<Object, Object> values;

    private LocalValues(Map<Object, Object> values) {
        this.values = values;
    }

    /** This map with the given ProvidedValue entries added. */
    public LocalValues with(Object[] provided) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        for (Object entry : provided) {
            ProvidedValue value = (ProvidedValue) entry;
            copy.put(value.local, value.value);
        }
        return new LocalValues(copy);
    }

    /** This map with one value for the local. */
    public LocalValues with(Object local, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new LocalValues(copy);
    }

    /** The value of the local here: provided, else its default. */
    public Object read(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local instanceof CompositionLocal ? ((CompositionLocal) local).defaultValue() : null;
    }

    public boolean contains(Object local) {
        return values.containsKey(local);
    }
}
