package p4;

/** Stand-in for androidx.room's foreign key row under a renamed name: d is the key id, e the position, f the from column and g the to column. */
public final class f_2 {
    public final int d;
    public final int e;
    public final String f;
    public final String g;

    public f_2(int id, int sequence, String from, String to) {
        this.d = id;
        this.e = sequence;
        this.f = from;
        this.g = to;
    }
}
