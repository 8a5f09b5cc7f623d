package s;

/** Stand-in for a measure policy type under the name LayoutMeasurePolicy; see modifiers.StyleValue. */
public interface LayoutMeasurePolicy {
}
