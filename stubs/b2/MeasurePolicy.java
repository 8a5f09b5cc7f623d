package b2;

/** Stand-in for a measure policy type under the name b2.MeasurePolicy; see modifiers.StyleValue. */
public interface MeasurePolicy {
}
