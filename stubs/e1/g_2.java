package e1;

/** Stand-in for a two-dimensional alignment under its shortened name; see modifiers.StyleValue. */
public interface g_2 {
}
