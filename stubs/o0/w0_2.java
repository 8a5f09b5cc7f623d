package o0;

/** Stand-in for the Compose mutable state interface under its shortened name. */
public interface w0_2 extends h2_2 {
    void setValue(Object value);
}
