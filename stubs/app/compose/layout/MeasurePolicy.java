package app.compose.layout;

/** Stand-in for a measure policy type under the name app.compose.layout.MeasurePolicy; see modifiers.StyleValue. */
public interface MeasurePolicy {
}
