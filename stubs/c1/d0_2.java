package c1;

/** Stand-in for a snapshot state object under its shortened name: f(kind) whether it was read in that kind of reader (1 composition). */
public interface d0_2 {
    boolean f(int readerKind);
}
