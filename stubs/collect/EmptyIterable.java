package collect;

import java.util.List;

/** Stand-in for kotlin.collections.EmptyList under a renamed name; INSTANCE is Kotlin's own. */
public final class EmptyIterable {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyIterable() {
    }
}
