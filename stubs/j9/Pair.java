package j9;

/** Stand-in for kotlin.Pair under its renamed name. */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
