package s;

/** Stand-in for window insets under its shortened name; see modifiers.StyleValue. */
public interface x1_2 {
}
