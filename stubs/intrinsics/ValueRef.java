package intrinsics;

/** Stand-in for Kotlin's captured-variable box (kotlin.jvm.internal.Ref.ObjectRef) under a renamed name. */
public final class ValueRef {
    public Object element;
}
