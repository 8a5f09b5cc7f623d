package o0;

/** Stand-in for a read-only state under a readable name in the shortened package; runtime.DerivedState is one. */
public interface ValueState extends h2_2 {
}
