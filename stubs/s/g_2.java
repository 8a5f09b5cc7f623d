package s;

/**
 * Stand-in for a vertical arrangement under its shortened name; see modifiers.StyleValue. a is the
 * space between items (in dp, none here); b places the sizes from the top, one after the other
 * with that space, into out.
 */
public interface g_2 {
    default float a() {
        return 0f;
    }

    default void b(int totalSize, Object density, int[] sizes, int[] out) {
        int spacing = density instanceof b2.q1_2 ? ((b2.q1_2) density).M(a()) : 0;
        int position = 0;
        for (int index = 0; index < sizes.length; index++) {
            out[index] = position;
            position += sizes[index] + spacing;
        }
    }
}
