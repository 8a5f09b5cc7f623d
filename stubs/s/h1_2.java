package s;

/**
 * Stand-in for padding values under its shortened name; see modifiers.StyleValue. The stand-in
 * does not lay out, so its paddings (a start, d end, and the top b and bottom d) are none.
 */
public interface h1_2 {
    float b = 0f;
    float d = 0f;

    default float a(Object layoutDirection) {
        return 0f;
    }

    default float d(Object layoutDirection) {
        return 0f;
    }
}
