package modifiers;

import kotlin.jvm.functions.Function1;

/**
 * The editable value of a text field node and its change handler; a test's typeText calls the
 * handler with the new value, made by the field from the typed string.
 */
public class TextInputElement extends ModifierElement {
    public final Object value;
    public final Function1 onValueChange;
    public final Function1 fromString;
    public final boolean enabled;

    /**
     * value: the field's current value; fromString: makes a value of the field's type from a string
     * (null when the field takes strings).
     */
    public TextInputElement(Object value, Function1 onValueChange, Function1 fromString, boolean enabled) {
        super("textInput", value);
        this.value = value;
        this.onValueChange = onValueChange;
        this.fromString = fromString;
        this.enabled = enabled;
    }

    /** Hands the new text to the field's change handler. */
    public void type(String text) {
        onValueChange.invoke(fromString == null ? text : fromString.invoke(text));
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && ((TextInputElement) other).onValueChange == onValueChange;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
