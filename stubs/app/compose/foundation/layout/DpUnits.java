package app.compose.foundation.layout;

/** Stand-in for the spaced-by arrangement under the holder name app.compose.foundation.layout.DpUnits. */
public final class DpUnits {
    private DpUnits() {
    }

    public static s.f_2 dp(float space) {
        return new s.f_2(space, null);
    }
}
