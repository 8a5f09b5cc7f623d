package s;

/** Stand-in for the column measure policy under its shortened name; see modifiers.StyleValue. */
public interface s_2 {
}
