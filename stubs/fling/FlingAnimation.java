package fling;

/** Stand-in for a Compose fling's stop test under a renamed name: whether the value has passed its bound. */
public class FlingAnimation implements functions.Transform {
    public final float bound;

    public FlingAnimation(float bound) {
        this.bound = bound;
    }

    @Override
    public Object apply(Object value) {
        return Math.abs(((Number) value).floatValue()) >= bound;
    }
}
