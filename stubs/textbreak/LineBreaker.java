package textbreak;

import java.text.BreakIterator;

/** Stand-in for the text library's character break finder under a renamed name, on java.text's. */
public final class LineBreaker {
    /** The break at or before index, or -1 when there is none. */
    public int precedingBreak(String text, int index) {
        BreakIterator breaks = BreakIterator.getCharacterInstance();
        breaks.setText(text);
        if (index < 0 || index > text.length()) {
            return -1;
        }
        return breaks.isBoundary(index) ? index : breaks.preceding(index);
    }

    /** The first break after index, or -1 when there is none. */
    public int followingBreak(String text, int index) {
        BreakIterator breaks = BreakIterator.getCharacterInstance();
        breaks.setText(text);
        return index < 0 || index >= text.length() ? -1 : breaks.following(index);
    }
}
