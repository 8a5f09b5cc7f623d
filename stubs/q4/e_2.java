package q4;

/** Stand-in for a saved-state registry owner under its shortened name: a lifecycle owner. */
public interface e_2 extends androidx.lifecycle.v_2 {
}
