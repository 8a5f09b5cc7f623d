package textlayout;

/** Stand-in for a text alignment value under the name textlayout.TextAlignment; see z2.k_2. */
public class TextAlignment extends z2.k_2 {
    public TextAlignment(int value) {
        super(value);
    }
}
