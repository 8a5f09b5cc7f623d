package s;

/** Stand-in for the row measure policy under its shortened name; see modifiers.StyleValue. */
public interface n1_2 {
}
