package animation;

/** Stand-in for a value of an infinite transition: the stand-in does not animate, so it holds the start value. */
public class LoopValue implements runtime.StateValue {
    public final Object value;

    public LoopValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
