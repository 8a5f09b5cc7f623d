package animation;

/** Stand-in for a Compose animation's state holder under a renamed name: its value state. */
public class ValueSlot {
    public runtime.MutableState state;
    public runtime.MutableState value;
}
