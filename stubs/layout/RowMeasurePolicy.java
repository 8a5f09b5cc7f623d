package layout;

/** Stand-in for a measure policy type under the name RowMeasurePolicy; see modifiers.StyleValue. */
public interface RowMeasurePolicy {
}
