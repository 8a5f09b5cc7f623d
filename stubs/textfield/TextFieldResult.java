package textfield;

/** Stand-in for a Compose text field's disposable result under a renamed name. */
public class TextFieldResult {
}
