package input;

/** Stand-in for a text field's value under a readable name: text and selection (a packed text range). */
public class TextFieldValue {
    public final app.codec.AnnotatedString text;
    public final long selection;

    public TextFieldValue(app.codec.AnnotatedString text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
