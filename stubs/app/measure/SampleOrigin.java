package app.measure;

/** Stand-in for a box's measure policy type under a renamed name; modifiers.StyleValue is one. */
public interface SampleOrigin {
}
