package app.saveable;

import app.state.ValueState;

/** Stand-in for a state that a saveable registry observes (renamed). */
public interface ObservedState extends ValueState {
}
