package o0;

/** Stand-in for a remembered value that survives reuse (ReusableRememberObserver) under its shortened name. */
public interface y1_2 {
}
