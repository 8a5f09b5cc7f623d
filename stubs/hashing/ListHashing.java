package hashing;

import java.util.List;

/** Stand-in for the Kotlin compiler's outlined data-class hash step over a list field. */
public final class ListHashing {
    private ListHashing() {
    }

    /** (hash + list hash) * multiplier. */
    public static int step(List list, int hash, int multiplier) {
        return templates.StringTemplates.hashStep(hash, multiplier, list);
    }
}
