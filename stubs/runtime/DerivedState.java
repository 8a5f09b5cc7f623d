package runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a derived state (derivedStateOf): its value is the calculation's result at each
 * read, so the states the calculation reads are noted by the pass that reads this one.
 */
public class DerivedState implements o0.ValueState, State, ValueState, StateValue, ReadableValue, ReadableState,
        o0.ReadableState, compose.MutableBoolState, state.ObservableState, app.state.ValueState {
    private final Function0 calculation;

    public DerivedState(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
