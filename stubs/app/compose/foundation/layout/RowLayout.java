package app.compose.foundation.layout;

/** Stand-in for a row measure policy type under the name app.compose.foundation.layout.RowLayout; see modifiers.StyleValue. */
public interface RowLayout {
}
