package app.kontakt.support2;

/** Stand-in for the kind of text widget a text classifier serves, under a readable name. */
public enum SettingsRowLambda {
    EditText,
    TextView
}
