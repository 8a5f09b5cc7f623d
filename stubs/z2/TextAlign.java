package z2;

/** Stand-in for the text alignment value class (its int value) under a readable name; see k_2. */
public class TextAlign extends k_2 {
    public TextAlign(int value) {
        super(value);
    }
}
