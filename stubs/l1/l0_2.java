package l1;

/** Stand-in for a shape under its shortened name; see modifiers.StyleValue. */
public interface l0_2 {
}
