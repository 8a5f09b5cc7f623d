package app.kontakt.support2;

/** Stand-in for the selection magnifier's reader of its animation state: the current value. */
public final class StateReader implements functions.Function0 {
    public final animatable.AnimationState state;

    public StateReader(animatable.AnimationState state, int kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.value;
    }
}
