package o0;

/** Stand-in for the Compose read-only state interface under its shortened name. */
public interface h2_2 {
    Object getValue();
}
