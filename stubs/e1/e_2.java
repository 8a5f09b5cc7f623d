package e1;

/** Stand-in for a horizontal alignment under its shortened name; see modifiers.StyleValue. */
public interface e_2 {
}
