package s;

/** Stand-in for a horizontal arrangement under its shortened name; see modifiers.StyleValue. */
public interface l0_2 {
    /** The window insets holder of the composition (WindowInsetsHolder.current). */
    static z1_2 f(o0.g0_2 composer) {
        return z1_2.CURRENT;
    }
}
