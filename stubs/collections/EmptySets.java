package collections;

import java.util.Set;

/** Stand-in for Kotlin's empty set object under another renamed name; see {@link k9.EmptySets}. */
public final class EmptySets {
    public static final Set INSTANCE = k9.EmptySets.INSTANCE;

    private EmptySets() {
    }
}
