package measure;

/** Stand-in for a measure policy type under the name MeasureRule; see modifiers.StyleValue. */
public interface MeasureRule {
}
