package graphics;

/** Stand-in for a shape type under the name graphics.Shape; see modifiers.StyleValue. */
public interface Shape {
}
