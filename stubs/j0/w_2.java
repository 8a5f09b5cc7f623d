package j0;

/** Stand-in for a selection adjustment under its shortened name: a 0 snaps to paragraphs, any other value to words. */
public class w_2 {
    public final int a;

    public w_2(int kind) {
        this.a = kind;
    }
}
