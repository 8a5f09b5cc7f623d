package l9;

/**
 * Stand-in for the Kotlin stdlib's MapBuilder under a renamed name, with the slots its iterators
 * read: f the presence of each slot (negative once removed), i the slots in use, k the modification
 * count.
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
}
