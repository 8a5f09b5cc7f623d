package i;

/** Stand-in for the collection library's SimpleArrayMap under a renamed name; the parcel caches only create it. */
public class e_2 {
    public e_2(int capacity) {
    }
}
