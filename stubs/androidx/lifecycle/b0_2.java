package androidx.lifecycle;

/** Stand-in for a completion flag under a renamed name: a is set once the work ran. */
public class b0_2 {
    public volatile boolean a;

    public b0_2(int kind) {
    }
}
