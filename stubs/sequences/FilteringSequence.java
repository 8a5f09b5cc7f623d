package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Kotlin stdlib's lazy sequence steps under a renamed name: with mode 1 each
 * element is mapped through fn (map), with mode 0 only the elements fn accepts are kept (filter).
 */
public final class FilteringSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence source;
    public final Function1 fn;
    public final int mode;

    public FilteringSequence(kotlin.sequences.Sequence source, Function1 fn, int mode) {
        this.source = source;
        this.fn = fn;
        this.mode = mode;
    }

    @Override
    public Iterator iterator() {
        return (mode == 1 ? kotlin.sequences.SequencesKt.map(source, fn) : kotlin.sequences.SequencesKt.filter(source, fn)).iterator();
    }
}
