package z2;

/** Stand-in for a resolved text direction under its shortened name. */
public enum j_2 {
    Ltr,
    Rtl
}
