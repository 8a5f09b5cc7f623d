package j0;

/** Stand-in for the selection handles' cross status under its shortened name. */
public enum i_2 {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
