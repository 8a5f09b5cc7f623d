package app.codec;

/** Stand-in for the text range constructor (TextRange(start, end)) under a readable holder: start in the high, end in the low 32 bits. */
public final class TextRangeFactory {
    private TextRangeFactory() {
    }

    public static long create(int start, int end) {
        return o2.e0_2.b(start, end);
    }
}
