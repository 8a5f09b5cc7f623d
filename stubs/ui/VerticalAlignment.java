package ui;

/** Stand-in for an alignment type under the name VerticalAlignment; see modifiers.StyleValue. */
public interface VerticalAlignment {
}
