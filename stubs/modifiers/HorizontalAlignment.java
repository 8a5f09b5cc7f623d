package modifiers;

/** Stand-in for an alignment type under the name modifiers.HorizontalAlignment; see modifiers.StyleValue. */
public interface HorizontalAlignment {
}
