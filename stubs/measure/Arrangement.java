package measure;

/** Stand-in for a measure policy type under the name measure.Arrangement; see modifiers.StyleValue. */
public interface Arrangement {
}
