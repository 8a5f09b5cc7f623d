package s;

/** The column measure policy type under a readable name in the shortened package; see modifiers.StyleValue. */
public interface ColumnMeasurePolicy extends s_2 {
}
