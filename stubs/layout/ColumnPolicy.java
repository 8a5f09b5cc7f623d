package layout;

/** Stand-in for a measure policy type under the name ColumnPolicy; see modifiers.StyleValue. */
public interface ColumnPolicy {
}
