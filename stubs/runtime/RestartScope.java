package runtime;

/** Stand-in for a recompose scope under a renamed name; see o0.o1_2. */
public class RestartScope extends RecomposeScopeRecord {
    public Object block;

    protected RestartScope() {
    }
}
