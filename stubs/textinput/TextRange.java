package textinput;

/** Stand-in for a pair of text lengths under a renamed name: before and after the cursor. */
public final class TextRange {
    public final int before;
    public final int after;

    public TextRange(int before, int after) {
        this.before = before;
        this.after = after;
    }
}
