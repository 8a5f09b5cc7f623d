package app.view;

/**
 * Stand-in for an accessibility entry whose state reads are observed (a scroll observation scope),
 * under a readable name: entries the collection it is registered in, read what its observation
 * reads.
 */
public class ObservedEntry {
    public final java.util.Collection entries;
    public final kotlin.jvm.functions.Function0 read;

    public ObservedEntry(java.util.Collection entries, kotlin.jvm.functions.Function0 read) {
        this.entries = entries;
        this.read = read;
    }
}
