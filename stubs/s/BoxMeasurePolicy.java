package s;

/** Stand-in for a measure policy type under the name BoxMeasurePolicy; see modifiers.StyleValue. */
public interface BoxMeasurePolicy {
}
