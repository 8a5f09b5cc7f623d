package paragraphstyle;

/** Stand-in for a text alignment value under the name paragraphstyle.TextAlign; see z2.k_2. */
public class TextAlign extends z2.k_2 {
    public TextAlign(int value) {
        super(value);
    }
}
