package collect;

import java.util.Set;

/** Stand-in for Kotlin's toSet() (CollectionsKt) under a second renamed package; hands on to collections.Collections2. */
public final class Collections2 {
    private Collections2() {
    }

    public static Set toSet(Iterable iterable) {
        return collections.Collections2.toSet(iterable);
    }
}
