package runtime;

/** Stand-in for an observed value and its observer under a renamed name. */
public final class ProbeResult {
    public final Object value;
    public final observers.Observer observer;

    public ProbeResult(Object value, observers.Observer observer) {
        this.value = value;
        this.observer = observer;
    }
}
