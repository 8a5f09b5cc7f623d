package canvas;

/** Stand-in for a drawing style (colour and stroke) under a renamed name. */
public class DrawStyle {
}
