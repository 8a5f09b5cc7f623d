package ui;

/** Stand-in for an alignment type under the name AlignmentValue; see modifiers.StyleValue. */
public interface AlignmentValue {
}
