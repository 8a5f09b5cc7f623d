package text;

/** Stand-in for the text library's annotated string: the plain text it holds. */
public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
