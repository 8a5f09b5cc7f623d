package layout;

/** Stand-in for a vertical arrangement type under the name VerticalArrangement; see modifiers.StyleValue. */
public interface VerticalArrangement {
}
