package n;

/** Stand-in for an overscroll effect under its shortened name (the stand-in does not scroll). */
public interface h_2 {
}
