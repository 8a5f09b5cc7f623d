package s;

/** The row measure policy type under a readable name in the shortened package; see modifiers.StyleValue. */
public interface RowMeasurePolicy extends n1_2 {
}
