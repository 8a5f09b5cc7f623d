package e1;

/** Stand-in for a vertical alignment under its shortened name; see modifiers.StyleValue. */
public interface f_2 {
}
