package s;

/** The arrangements under a readable holder name in the shortened package; see h_2. */
public final class Arrangement {
    private Arrangement() {
    }

    public static f_2 g(float space) {
        return h_2.g(space);
    }
}
