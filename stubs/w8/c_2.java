package w8;

/** Stand-in for the heartbeat library's heartbeat info under a renamed name: a gives the heartbeat kind (1 is none). */
public class c_2 implements f_2 {
    private final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public int a() {
        return kind;
    }
}
