package ui;

import modifiers.StyleValue;

/** Stand-in for the alignment constants under another readable holder name; see Alignment. */
public final class Alignments {
    public static final StyleValue start = Alignment.start;
    public static final StyleValue center = Alignment.CENTER;
    public static final StyleValue centerVertically = Alignment.centerVertically;

    private Alignments() {
    }
}
