package b2;

/** Stand-in for layout coordinates under its shortened name: a the bounds in the window (nothing is measured here). */
public interface u_2 {
    k1.c_2 a();
}
