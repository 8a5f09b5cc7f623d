package checks;

/** Stand-in for Kotlin's captured float variable (Ref.FloatRef) under a renamed name. */
public final class FloatRef {
    public float element;
}
