package animationcore;

/** Stand-in for an animated value's state type under a readable name; l.y_2 is one. */
public interface AnimationState extends runtime.ShapeHolder {
}
