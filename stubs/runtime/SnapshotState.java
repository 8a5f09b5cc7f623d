package runtime;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for a snapshot mutable state: a value holder whose reads during a composition pass are
 * noted, so that writing a different value (per its policy) invalidates the compositions that
 * read it. The one class behind every mutable-state name the UI files use.
 */
public class SnapshotState implements androidx.compose.runtime.MutableState, o0.ValueState, o0.g1_2 {
    private final Set<Composition> readers = Collections.newSetFromMap(new WeakHashMap<>());
    private final StatePolicy policy;
    private volatile Object value;

    public SnapshotState(Object value) {
        this(value, StatePolicy.STRUCTURAL);
    }

    public SnapshotState(Object value, Object policy) {
        this.value = value;
        this.policy = policy instanceof StatePolicy ? (StatePolicy) policy : StatePolicy.STRUCTURAL;
    }

    @Override
    public Object getValue() {
        Composition.recordRead(readers);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        if (policy.equivalent(old, newValue)) {
            return;
        }
        value = newValue;
        Composition.notifyWrite(readers);
    }

    /** The value without noting a read. */
    public Object peek() {
        return value;
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
