package textfield;

/** Stand-in for a Compose core text field's state under a renamed name. */
public class TextFieldLayout {
    public app.kontakt.state.KontaktStateStore store;
    public TextMeasure measure;
    public TextMeasure layoutStyle;
    public textinput.TextInputJob activeJob;
    public boolean ready;

    public boolean isReady() {
        return ready;
    }
}
