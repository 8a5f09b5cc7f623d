package textfield;

/** Stand-in for a Compose text field's measuring state under a renamed name. */
public class TextMeasure {
}
