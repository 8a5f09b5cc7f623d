package collections;

import java.util.Map;

/** Stand-in for Kotlin's empty map object under a renamed name. */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
