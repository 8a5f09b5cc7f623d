package s;

import modifiers.StyleValue;

/** Stand-in for the arrangements under the holder name s.DpUnits: Start and spaced by a size in dp. */
public final class DpUnits {
    public static final StyleValue Start = new StyleValue("Start");

    private DpUnits() {
    }

    public static f_2 dp(float space) {
        return new f_2(space, null);
    }
}
