package o2;

/** Stand-in for an annotated string under its shortened name: e the plain text. */
public class g_2 extends text.StyledText {
    public final String e;

    public g_2(String text) {
        super(text);
        this.e = text;
    }
}
