package editing;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the text field's word navigation helpers under a readable holder, over the
 * platform's word breaks: a word is a run between two breaks that holds a letter or digit.
 */
public final class WordBoundaries {
    private WordBoundaries() {
    }

    private static List<int[]> words(String text) {
        BreakIterator breaks = BreakIterator.getWordInstance();
        breaks.setText(text);
        List<int[]> words = new ArrayList<>();
        int start = breaks.first();
        for (int end = breaks.next(); end != BreakIterator.DONE; start = end, end = breaks.next()) {
            for (int index = start; index < end; index++) {
                if (Character.isLetterOrDigit(text.charAt(index))) {
                    words.add(new int[]{start, end});
                    break;
                }
            }
        }
        return words;
    }

    /** The start of the word holding offset (its end included), else -1. */
    public static int findWordStart(String text, int offset) {
        for (int[] word : words(text)) {
            if (word[0] <= offset && offset <= word[1]) {
                return word[0];
            }
        }
        return -1;
    }

    /** The start of the last word starting before offset, else -1. */
    public static int findPreviousWordStart(String text, int offset) {
        int found = -1;
        for (int[] word : words(text)) {
            if (word[0] < offset) {
                found = word[0];
            }
        }
        return found;
    }

    /** The end of the first word ending after offset, else the text's length. */
    public static int findNextWordEnd(String text, int offset) {
        for (int[] word : words(text)) {
            if (word[1] > offset) {
                return word[1];
            }
        }
        return text.length();
    }

    /** The end of the last word ending before offset, else 0. */
    public static int findPreviousWordEnd(String text, int offset) {
        int found = 0;
        for (int[] word : words(text)) {
            if (word[1] < offset) {
                found = word[1];
            }
        }
        return found;
    }
}
