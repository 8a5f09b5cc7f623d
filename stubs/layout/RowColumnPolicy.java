package layout;

/** Stand-in for a measure policy type under the name RowColumnPolicy; see modifiers.StyleValue. */
public interface RowColumnPolicy {
}
