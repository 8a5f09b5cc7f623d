package refs;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a renamed name: one mutable slot. */
public class ValueRef {
    public Object value;
}
