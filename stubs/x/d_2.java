package x;

/** Stand-in for a rounded-corner shape under its shortened name; see modifiers.StyleValue. */
public interface d_2 {
}
