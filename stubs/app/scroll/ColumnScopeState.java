package app.scroll;

/** Stand-in for a draggable anchor state under a renamed name: its offset and orientation states. */
public class ColumnScopeState {
    /** The current offset. */
    public static final class Offset {
        public float value;

        public float current() {
            return value;
        }
    }

    public final Offset offset = new Offset();
    public final runtime.SnapshotState orientation = new runtime.SnapshotState(scrolling.Orientation.Vertical);
}
