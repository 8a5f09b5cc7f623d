package z2;

import modifiers.StyleValue;

/** Stand-in for the text alignment value class (its int value); see modifiers.StyleValue. */
public class TextAlign extends StyleValue {
    public TextAlign(int value) {
        super("TextAlign", value);
    }
}
