package androidx.datastore.preferences.protobuf;

/**
 * Stand-in for Compose text's gap buffer under a renamed name (built as kind 4): chars e of
 * capacity b, with the gap between c and d.
 */
public final class j_2 {
    public final int kind;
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
}
