package holder;

/** Stand-in for a library's value holder under a renamed name: a policy and the value. */
public final class ValueHolder {
    public final HolderPolicy policy;
    public Object value;

    public ValueHolder(HolderPolicy policy, Object value) {
        this.policy = policy;
        this.value = value;
    }
}
