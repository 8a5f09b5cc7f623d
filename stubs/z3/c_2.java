package z3;

/** Stand-in for the emoji font config's signature helper for API 28 and above under a renamed name. */
public final class c_2 extends w8.d_2 {
}
