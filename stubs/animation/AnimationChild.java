package animation;

/** Stand-in for one child animation of a Compose transition under a renamed name. */
public class AnimationChild {
    public TimedAnimation spec;
    public runtime.MutableState state;
    public ValueSlot trigger;
    public boolean pending;
    public boolean finished;
    public long offset;
}
