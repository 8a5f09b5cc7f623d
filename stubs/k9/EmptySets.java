package k9;

import java.util.Set;

/** Stand-in for Kotlin's empty set object under a renamed name. */
public final class EmptySets {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySets() {
    }
}
