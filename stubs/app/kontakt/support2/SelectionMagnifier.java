package app.kontakt.support2;

import animatable.TwoWayConverter;

/** Stand-in for the text selection magnifier's animation constants; the stand-in does not animate. */
public final class SelectionMagnifier {
    public static final TwoWayConverter offsetConverter = new TwoWayConverter();
    /** One pixel in x and in y, as packed float bits. */
    public static final long displacementThreshold = ((long) Float.floatToRawIntBits(0.01F) << 32) | (Float.floatToRawIntBits(0.01F) & 0xFFFFFFFFL);

    private SelectionMagnifier() {
    }
}
