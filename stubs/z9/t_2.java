package z9;

/** Stand-in for Kotlin's captured long variable (Ref.LongRef) under its shortened name: d the value. */
public final class t_2 {
    public long d;
}
