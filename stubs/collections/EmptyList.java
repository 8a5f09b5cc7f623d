package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for the Kotlin runtime's empty list object (renamed); INSTANCE is Kotlin's own. */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
