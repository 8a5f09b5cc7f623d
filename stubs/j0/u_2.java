package j0;

/** Stand-in for a selection anchor under its shortened name: a the text direction there, b the offset, c the selectable's id. */
public class u_2 {
    public final z2.j_2 a;
    public final int b;
    public final long c;

    public u_2(z2.j_2 direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
