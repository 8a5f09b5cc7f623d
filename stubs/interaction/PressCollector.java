package interaction;

import kotlin.coroutines.Continuation;


/**
 * Stand-in for the effect that collects an interaction source's presses into a state: the stand-in
 * source emits none, so the state keeps its value and the effect ends at once.
 */
public class PressCollector implements functions.Function2 {
    public final InteractionSource source;
    public final Object pressedState;

    public PressCollector(InteractionSource source, Object pressedState, Continuation continuation, int kind) {
        this.source = source;
        this.pressedState = pressedState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
