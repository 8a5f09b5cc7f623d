package o0;

/** Stand-in for a Compose mutable state under the name MutableBoolState; o0.w0_2 (and so runtime.SnapshotState) is one. */
public interface MutableBoolState extends runtime.State, runtime.ValueState, runtime.StateValue, runtime.ReadableValue, runtime.ReadableState, o0.ReadableState, compose.MutableBoolState, state.ObservableState, app.state.ValueState {
    @Override
    Object getValue();

    void setValue(Object value);
}
