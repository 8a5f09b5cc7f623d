package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Kotlin stdlib's generateSequence(seed, next) under a renamed name: the seed's
 * value, then next of each value, until one is null.
 */
public final class GeneratorSequence implements kotlin.sequences.Sequence {
    public final Function0 seed;
    public final Function1 next;

    public GeneratorSequence(int kind, Function0 seed, Function1 next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object pending = seed.invoke();

            @Override
            public boolean hasNext() {
                return pending != null;
            }

            @Override
            public Object next() {
                Object current = pending;
                if (current == null) {
                    throw new java.util.NoSuchElementException();
                }
                pending = next.invoke(current);
                return current;
            }
        };
    }
}
