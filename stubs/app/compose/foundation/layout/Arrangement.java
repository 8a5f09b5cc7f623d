package app.compose.foundation.layout;

/** Stand-in for a column measure policy type under the name app.compose.foundation.layout.Arrangement; see modifiers.StyleValue. */
public interface Arrangement {
}
