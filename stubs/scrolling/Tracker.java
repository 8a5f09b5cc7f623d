package scrolling;

/** Stand-in for a library's registry of entries under a renamed name. */
public class Tracker {
    public final java.util.Set<Entry> store = new java.util.LinkedHashSet<>();
}
