package layout;

/** Stand-in for spaced-by arrangements under the holder name Spacing; see s.h_2. */
public final class Spacing {
    private Spacing() {
    }

    public static s.f_2 spacedBy(float space) {
        return s.h_2.g(space);
    }
}
