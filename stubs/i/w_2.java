package i;

/** Stand-in for a growable int list (MutableIntList) under its shortened name: a the content, b the size; a(int) adds, b(int) gets. */
public class w_2 {
    public int[] a;
    public int b;

    public w_2(int capacity) {
        this.a = new int[capacity];
    }

    public void a(int value) {
        if (b == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(4, b * 2));
        }
        a[b++] = value;
    }

    public int b(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return a[index];
    }
}
