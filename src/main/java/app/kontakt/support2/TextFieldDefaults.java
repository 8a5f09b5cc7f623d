/*
 * Holds two shared statics created once at class load: a CompositionLocal built from a
 * SaverLambda, and one TextStateFactory that builds TextClassifierHolder objects.
 */
package app.kontakt.support2;

import app.dispatch.SaverLambda;
import runtime.CompositionLocal;

public abstract class TextFieldDefaults {
    public static final CompositionLocal LocalTextToolbar;
    public static final TextStateFactory TextFieldStateSaver;

    static {
        SaverLambda saverLambda = new SaverLambda(11);
        LocalTextToolbar = new CompositionLocal(saverLambda);
        TextFieldStateSaver = new TextStateFactory();
    }
}
