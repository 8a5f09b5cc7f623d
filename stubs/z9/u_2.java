package z9;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shortened name: d the element. */
public final class u_2 {
    public Object d;
}
