package k9;

import java.util.Collection;

/** Stand-in for Kotlin's MutableCollection.addAll(Iterable) (CollectionsKt) under a renamed name. */
public final class r_2 {
    private r_2() {
    }

    public static boolean b0(Collection target, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
