package j9;

/** Stand-in for kotlin.LazyThreadSafetyMode under a renamed name. */
public enum h_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
