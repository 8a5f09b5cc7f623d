package l9;

/**
 * Stand-in for the Kotlin stdlib's MapBuilder under a renamed name, with the slots its iterators
 * read: f the presence of each slot (negative once removed), i the slots in use, k the modification
 * count. put and b keep and hand out the entries a builder collects.
 */
public class e_2 {
    public int[] f = new int[0];
    public int i;
    public int k;

    /** checkIsMutable: this builder is never frozen. */
    public void c() {
    }

    /** removeEntryAt(index). */
    public void k(int index) {
        f[index] = -1;
        k++;
    }

    public final java.util.LinkedHashMap entries = new java.util.LinkedHashMap();

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    /** build(): the finished map. */
    public java.util.Map b() {
        return entries;
    }
}
