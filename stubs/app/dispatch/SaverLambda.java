package app.dispatch;

/**
 * Stand-in for a merged lambda class of the UI library under a readable name; the kind picks the
 * body. Kind 11: the default of the text toolbar's composition local, which has none: reading it
 * where nothing provides one fails.
 */
public final class SaverLambda implements kotlin.jvm.functions.Function0 {
    private final int kind;

    public SaverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            throw new IllegalStateException("CompositionLocal LocalTextToolbar not present");
        }
        throw new IllegalStateException("lambda kind " + kind);
    }
}
