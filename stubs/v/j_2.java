package v;

/** Stand-in for a beyond-bounds interval of a lazy layout under its shortened name: a its first and b its last index. */
public class j_2 {
    public final int a;
    public final int b;

    public j_2(int start, int end) {
        this.a = start;
        this.b = end;
    }
}
