package o0;

/**
 * Stand-in for the Compose mutable state interface under its shortened name. It extends every
 * other state name the UI files use, so a mutable state passes as any of them.
 */
public interface w0_2 extends h2_2, runtime.MutableState, runtime.MutableValue, runtime.MutableValueState, runtime.MutableBoolState,
        MutableBoolState, app.compose.runtime.MutableBoolState, state.MutableBoolState, uistate.MutableBoolState {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
