package animatable;

/** Stand-in for an animation's state: its current value, which the stand-in sets at once. */
public class AnimationState {
    public Object value;

    public AnimationState(Object value) {
        this.value = value;
    }
}
