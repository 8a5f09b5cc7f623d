package u6;

/** Stand-in for Kotlin's radix check (kotlin.text.CharsKt.checkRadix) under a renamed name. */
public final class d0_2 {
    private d0_2() {
    }

    /** Throws IllegalArgumentException for a radix outside 2..36, else returns it. */
    public static int n(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
