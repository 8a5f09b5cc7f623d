package l;

/** Stand-in for the repeat mode of an infinite animation under its shortened name. */
public enum i0_2 {
    Restart,
    Reverse
}
