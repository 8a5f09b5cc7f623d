package refs;

/** Stand-in for kotlin.jvm.internal.Ref.FloatRef under a renamed name. */
public final class FloatRef {
    public float value;
}
