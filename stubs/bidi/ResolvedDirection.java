package bidi;

/** Stand-in for a resolved text direction under a readable name. */
public enum ResolvedDirection {
    Ltr,
    Rtl
}
