package l;

import runtime.SnapshotState;

/** Stand-in for a value of an infinite transition under its shortened name; f is its state. */
public class y_2 implements animation.AnimatedValue, animationcore.AnimationState {
    public final SnapshotState f;

    public y_2(Object initial) {
        this.f = new SnapshotState(initial);
    }

    @Override
    public Object getValue() {
        return f.getValue();
    }
}
