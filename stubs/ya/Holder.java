package ya;

/** Stand-in for a library's mutable holder under a renamed name. */
public final class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
