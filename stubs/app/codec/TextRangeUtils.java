package app.codec;

/** Stand-in for the text range's members under a readable holder; NO_VALUE is the class's stability flag (o2.m0_2.c). */
public final class TextRangeUtils {
    public static final int NO_VALUE = o2.m0_2.c;

    private TextRangeUtils() {
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) (range & 0xffffffffL);
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }
}
