package ui;

/** Stand-in for an alignment type under the name BoxAlign; see modifiers.StyleValue. */
public interface BoxAlign {
}
