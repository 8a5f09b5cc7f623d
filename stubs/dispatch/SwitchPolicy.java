package dispatch;

/** Stand-in for a bound function's holder under a renamed name: target is the object it is bound to. */
public class SwitchPolicy {
    public final Object target;

    public SwitchPolicy(Object target) {
        this.target = target;
    }
}
