package j0;

/** Stand-in for a selection under its shortened name: a its start anchor, b its end anchor, c whether the handles crossed. */
public class v_2 {
    public final u_2 a;
    public final u_2 b;
    public final boolean c;

    public v_2(u_2 start, u_2 end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
}
