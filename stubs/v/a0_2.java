package v;

/** Stand-in for a pinned item handle of a lazy layout under its shortened name: a pins it once more, b releases one pin. */
public class a0_2 {
    public int pins;

    public void a() {
        pins++;
    }

    public void b() {
        pins--;
    }

    /** The pinned item's key and its last known index. */
    public Object a;
    public int c;
}
