package layout;

/** Stand-in for a measure policy type under the name RowPolicy; see modifiers.StyleValue. */
public interface RowPolicy {
}
