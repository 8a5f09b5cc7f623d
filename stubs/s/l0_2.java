package s;

/** Stand-in for a horizontal arrangement under its shortened name; see modifiers.StyleValue. */
public interface l0_2 {
}
