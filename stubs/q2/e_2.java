package q2;

/** Stand-in for a bidirectional text index mapping under a renamed name: b/k visual and d/j logical lookups. */
public interface e_2 {
    int b(int offset);

    int d(int offset);

    int j(int offset);

    int k(int offset);
}
