package app.layout;

/** Stand-in for a column's measure policy type under a renamed name; modifiers.StyleValue is one. */
public interface ColumnState {
}
