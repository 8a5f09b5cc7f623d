package s;

/** Stand-in for padding values under its shortened name; see modifiers.StyleValue. */
public interface h1_2 {
}
