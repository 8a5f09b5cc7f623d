package y;

/** Stand-in for a text field key command under its shortened name: d whether it edits the text. */
public class e0_2 {
    public final boolean d;

    public e0_2(boolean editsText) {
        this.d = editsText;
    }
}
