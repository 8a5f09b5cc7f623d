package textinput;

/** Stand-in for a platform text input service under a renamed name: the value and callback attached last. */
public class TextInputSession {
    public TextFieldValue value;
    public lambdas.CapturedLambda onEdit;

    public void attach(TextFieldValue value, TextInputState state, lambdas.CapturedLambda onEdit, textfield.TextMeasure measure) {
        this.value = value;
        this.onEdit = onEdit;
    }
}
