package k9;

import java.util.Map;

/** Stand-in for kotlin.collections.EmptyMap under a renamed name; INSTANCE is Kotlin's own. */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
