package animation;

/** Stand-in for an easing type under the name animation.Easing; CubicEasing is one. */
public interface Easing {
}
