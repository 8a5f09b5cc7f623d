package h0;

/**
 * Stand-in for a text cursor's blink state (CursorAnimationState) under its shortened name: built
 * with whether it blinks; visible is whether the cursor shows now. Nothing is drawn here, so the
 * cursor is only made visible again when the text or selection changes.
 */
public class j_2 {
    public final boolean animate;
    public final runtime.SnapshotState visible = new runtime.SnapshotState(Boolean.FALSE);

    public j_2(boolean animate) {
        this.animate = animate;
    }

    public void show() {
        visible.setValue(Boolean.TRUE);
    }
}
