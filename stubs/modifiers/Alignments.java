package modifiers;

/** Stand-in for the alignment constants under the holder name modifiers.Alignments; see ui.Alignment. */
public final class Alignments {
    public static final StyleValue start = ui.Alignment.start;
    public static final StyleValue centerHorizontally = new StyleValue("centerHorizontally");

    private Alignments() {
    }
}
