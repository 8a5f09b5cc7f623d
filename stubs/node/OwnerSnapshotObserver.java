package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI's observer of state reads (OwnerSnapshotObserver) under a readable name:
 * observer.observeReads runs a block for a scope. The stand-in runtime notes state reads for
 * composition passes only, so a block is not run again when what it read changes.
 */
public class OwnerSnapshotObserver {
    /** The reads observer (SnapshotStateObserver). */
    public static class ReadsObserver {
        public void observeReads(Object scope, Function1 onValueChanged, Function0 block) {
            block.invoke();
        }
    }

    public final ReadsObserver observer = new ReadsObserver();
}
