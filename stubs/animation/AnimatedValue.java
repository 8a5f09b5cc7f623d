package animation;

/** Stand-in for an animated value under the name AnimatedValue: its current value; l.y_2 is one. */
public interface AnimatedValue extends runtime.ReadableValue {
}
