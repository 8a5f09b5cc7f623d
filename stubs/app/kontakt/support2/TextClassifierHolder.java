package app.kontakt.support2;

/**
 * Stand-in for the UI library's text classifier holder under a readable name: the context it runs
 * in, the app context, the widget kind and the options; session is the classification session once
 * made.
 */
public final class TextClassifierHolder {
    public final coroutines.CoroutineContext coroutineContext;
    public final android.content.Context context;
    public final SettingsRowLambda type;
    public final options.ClassifierOptions options;
    public android.view.textclassifier.TextClassifier session;

    public TextClassifierHolder(coroutines.CoroutineContext coroutineContext, android.content.Context context,
            SettingsRowLambda type, options.ClassifierOptions options) {
        this.coroutineContext = coroutineContext;
        this.context = context;
        this.type = type;
        this.options = options;
    }
}
