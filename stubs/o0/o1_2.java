package o0;

/**
 * Stand-in for a recompose scope under its shortened name; d is the block that reruns the
 * function. The stand-in recomposes from the root, so endRestartGroup hands out no scope.
 */
public class o1_2 {
    public Object d;

    protected o1_2() {
    }

    /** release: the scope leaves the composition and its block is dropped. */
    public void c() {
        d = null;
    }
}
