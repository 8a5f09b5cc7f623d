package runtime;

import java.util.Objects;

/** Stand-in for the state mutation policies: when a new value counts as the same as the old one. */
public final class StatePolicy implements o0.c_2 {
    public static final StatePolicy STRUCTURAL = new StatePolicy(0);
    public static final StatePolicy REFERENTIAL = new StatePolicy(1);
    public static final StatePolicy NEVER_EQUAL = new StatePolicy(2);

    private final int kind;

    private StatePolicy(int kind) {
        this.kind = kind;
    }

    /** Whether b replaces a without a change. */
    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0:
                return Objects.equals(a, b);
            case 1:
                return a == b;
            default:
                return false;
        }
    }
}
