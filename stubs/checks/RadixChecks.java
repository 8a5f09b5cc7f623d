package checks;

/** Stand-in for the Kotlin stdlib's checkRadix under a renamed name: a radix outside 2..36 throws. */
public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
