package b2;

/** Stand-in for a measure policy under its shortened name; see modifiers.StyleValue. */
public interface r0_2 {
}
