package a3;

/** Stand-in for the layout direction under its shortened name. */
public enum m_2 {
    Ltr,
    Rtl
}
