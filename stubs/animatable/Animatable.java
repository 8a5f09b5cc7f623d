package animatable;

/** Stand-in for an animatable value: the stand-in does not animate, a target is taken at once. */
public class Animatable {
    public final AnimationState state;
    public final TwoWayConverter converter;

    public Animatable(Object initial, TwoWayConverter converter, Object visibilityThreshold, int mask) {
        this.state = new AnimationState(initial);
        this.converter = converter;
    }

    /** snapTo: the value becomes the target. */
    public void snapTo(Object target) {
        state.value = target;
    }
}
