package app.state;

/** Stand-in for the UI runtime's observable state holder (renamed): its current value. */
public interface ValueState {
    Object getValue();
}
