package y0;

/** Stand-in for the composition-local map type under its shortened name; see runtime.LocalValues. */
public interface h_2 {
}
