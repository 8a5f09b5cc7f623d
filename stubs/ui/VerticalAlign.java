package ui;

/** Stand-in for an alignment type under the name VerticalAlign; see modifiers.StyleValue. */
public interface VerticalAlign {
}
