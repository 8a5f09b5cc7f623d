package sequences;

import java.util.List;

/** Stand-in for the Kotlin stdlib's sequence operations (SequencesKt) under a renamed name. */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
