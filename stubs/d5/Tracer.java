package d5;

/** Stand-in for androidx.work's Tracer under a renamed name; the same configuration part as {@link j_2}. */
public class Tracer extends j_2 {
}
