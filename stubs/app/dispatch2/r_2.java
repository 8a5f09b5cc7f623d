package app.dispatch2;

/**
 * Stand-in for a merged one-argument lambda class under a readable package's shortened name; the
 * kind picks the body. Kind 18 (a set of changed objects and a registry o0.v0_2): a state object
 * that changed puts its channel among the registry's channels to signal.
 */
public class r_2 implements y9.l_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public r_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object h(Object key) {
        if (kind == 18) {
            o0.v0_2 registry = (o0.v0_2) second;
            if (((java.util.Set) first).contains(key)) {
                Object channel = registry.b.get(key);
                if (channel != null) {
                    registry.d.a(channel);
                }
            }
            return j9.y_2.a;
        }
        throw new IllegalStateException("lambda kind " + kind);
    }
}
