package runtime;

/** Stand-in for a state type under the name ShapeHolder; animationcore.AnimationState extends it. */
public interface ShapeHolder {
}
