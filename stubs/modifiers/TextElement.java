package modifiers;

/** The text a node shows (what the text composables put on their node). */
public class TextElement extends ModifierElement {
    public final String text;

    public TextElement(CharSequence text) {
        super("text", String.valueOf(text));
        this.text = String.valueOf(text);
    }
}
