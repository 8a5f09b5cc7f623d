package z9;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under another renamed name; the same slot as refs.ValueRef. */
public final class RouteOptions extends refs.ValueRef {
}
