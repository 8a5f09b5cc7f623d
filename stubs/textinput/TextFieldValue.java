package textinput;

/** Stand-in for Compose's text field value under a renamed name: the text. */
public class TextFieldValue {
    public final String text;

    public TextFieldValue(String text) {
        this.text = text;
    }
}
