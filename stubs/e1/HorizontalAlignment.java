package e1;

/** Stand-in for an alignment type under the name HorizontalAlignment; see modifiers.StyleValue. */
public interface HorizontalAlignment {
}
