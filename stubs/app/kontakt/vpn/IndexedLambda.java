package app.kontakt.vpn;

/**
 * Stand-in for a merged lambda class under a renamed name; the kind picks the body. Kind 1: the
 * line of an offset in a selectable's text layout.
 */
public class IndexedLambda implements y9.a_2 {
    private final int index;
    private final int kind;
    private final Object target;

    public IndexedLambda(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        if (kind == 1) {
            return ((o2.k0_2) ((androidx.datastore.preferences.protobuf.j_2) target).e).b.d(index);
        }
        throw new IllegalStateException("lambda kind " + kind);
    }
}
