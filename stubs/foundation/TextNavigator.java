package foundation;

/** Stand-in for the text field's break navigation under a renamed name, on {@link textbreak.LineBreaker}. */
public final class TextNavigator {
    private static final textbreak.LineBreaker BREAKER = new textbreak.LineBreaker();

    private TextNavigator() {
    }

    public static textbreak.LineBreaker getLineBreaker() {
        return BREAKER;
    }

    /** The next character break after offset, or -1. */
    public static int nextBreak(String text, int offset) {
        return BREAKER.followingBreak(text, offset);
    }
}
