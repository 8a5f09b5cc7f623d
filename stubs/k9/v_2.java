package k9;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Kotlin's EmptySet under a renamed name: d is the empty set. */
public final class v_2 {
    public static final java.util.Set d = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }


    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
