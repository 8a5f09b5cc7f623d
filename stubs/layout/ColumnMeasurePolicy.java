package layout;

/** Stand-in for a measure policy type under the name ColumnMeasurePolicy; see modifiers.StyleValue. */
public interface ColumnMeasurePolicy {
}
