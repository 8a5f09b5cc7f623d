package p;

/** Stand-in for a fling behaviour under its shortened name (the stand-in does not scroll). */
public interface k_2 {
}
