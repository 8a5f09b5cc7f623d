package s;

/** Stand-in for a vertical arrangement under its shortened name; see modifiers.StyleValue. */
public interface g_2 {
}
