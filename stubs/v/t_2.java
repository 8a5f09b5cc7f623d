package v;

/** Stand-in for one cached item content of a lazy layout under its shortened name: a its key, c its last known index, d its content lambda (dropped when the item leaves). */
public class t_2 {
    public final Object a;
    public int c;
    public Object d;

    public t_2(Object key, int index) {
        this.a = key;
        this.c = index;
    }
}
