package runtime;

/** Stand-in for a recompose scope under a renamed name; see o0.o1_2. */
public class RecomposeScopeRecord extends o0.o1_2 {
    public Object updateBlock;

    protected RecomposeScopeRecord() {
    }
}
