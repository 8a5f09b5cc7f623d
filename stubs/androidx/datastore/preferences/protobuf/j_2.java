package androidx.datastore.preferences.protobuf;

/**
 * Stand-in for a merged class of Compose text under a renamed name; its fields' meaning depends on
 * the role. As the gap buffer (built as kind 4): chars e of capacity b, with the gap between c and
 * d. As a selectable's info: a its id, b and c the raw start and end handle offsets, d the previous
 * handle offset (-1 for none), e its text layout (o2.k0_2); b(offset) the anchor at an offset.
 */
public class j_2 {
    public final int kind;
    public long a;
    public int b;
    public int c;
    public int d;
    public Object e;

    public j_2(int kind) {
        this.kind = kind;
    }

    /** The gap's length. */
    public int c() {
        return this.d - this.c;
    }

    public j0.u_2 b(int offset) {
        return new j0.u_2(((o2.k0_2) e).a(offset), offset, a);
    }
}
