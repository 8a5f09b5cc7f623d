package u;

/**
 * Stand-in for a measured item of the lazy list under its shortened name: a its index, key its key,
 * k_3 its size, l its size with the space after it, m its cross-axis size, n whether it is a
 * sticky item placed outside the scroll, o the main-axis size of the layout it is placed in.
 * The stand-in measures nothing, so sizes are those it was made with; c positions it, a(i) gives
 * the position of its placeable i (x in the high, y in the low 32 bits).
 */
public class n_2 {
    public final int a;
    public final Object key;
    public final int k_3;
    public final int l;
    public final int m;
    public boolean n;
    public int o;
    public int offset;
    public int crossAxisOffset;

    public n_2(int index, Object key, int size, int spacing, int crossAxisSize) {
        this.a = index;
        this.key = key;
        this.k_3 = size;
        this.l = Math.max(0, size + spacing);
        this.m = crossAxisSize;
    }

    public void c(int offset, int layoutWidth, int layoutHeight) {
        this.offset = offset;
        this.o = layoutHeight;
    }

    public long a(int placeable) {
        return (long) crossAxisOffset << 32 | offset & 0xffffffffL;
    }
}
