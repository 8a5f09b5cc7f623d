package u6;

/** Stand-in for Kotlin's radix and range checks (CharsKt.checkRadix, AbstractList's range check) under a renamed name. */
public final class d0_2 {
    private d0_2() {
    }

    /** Throws IllegalArgumentException for a radix outside 2..36, else returns it. */
    public static int n(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** checkRangeIndexes(from, to, size): IndexOutOfBoundsException unless 0 <= from <= to <= size. */
    public static void m(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
    }

    /** Runs the block for the item provider (the item's content). */
    public static void h(w.h_2 provider, e5.x_2 block) {
        block.b();
    }

    /** lerp(start, stop, fraction). */
    public static float L(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
