package s;

/** Stand-in for window insets under its shortened name; see modifiers.StyleValue. */
public interface x1_2 {
    /** The top inset in pixels at the density: 0, the stand-in's window has no system bars. */
    default int b(a3.c_2 density) {
        return 0;
    }
}
