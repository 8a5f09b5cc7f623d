package k9;

/** Stand-in for Kotlin's EmptySet under a renamed name: d is the empty set. */
public final class v_2 {
    public static final java.util.Set d = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }
}
