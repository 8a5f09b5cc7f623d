package app.view;

/** Stand-in for a UI library holder of a float state under a readable name: floatState is the state a flow's values are set into. */
public class FloatStateOwner {
    /** A mutable float state: setFloat writes the value, getFloat reads it. */
    public static class FloatState extends runtime.SnapshotState {
        public FloatState(float value) {
            super(value);
        }

        public float getFloat() {
            return (Float) getValue();
        }

        public void setFloat(float value) {
            setValue(value);
        }
    }

    public final FloatState floatState;

    public FloatStateOwner(float initial) {
        this.floatState = new FloatState(initial);
    }
}
