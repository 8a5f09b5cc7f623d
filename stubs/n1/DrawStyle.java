package n1;

/** Stand-in for how shapes are drawn: filled (Fill) or stroked (Stroke). */
public abstract class DrawStyle {
}
