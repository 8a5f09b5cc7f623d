/*
 * Passes a picked value to a callback and then sets a boolean state to false, so the flag is
 * cleared after every pick. Mode 0 takes a Language and any other mode takes a String.
 */
package app.vpn.ui;

import app.compose.runtime.MutableBoolState;
import functions.Transform;
import kotlin.Unit;

public final class ClearFlagCallback implements Transform {
    public final int mode;
    public final Transform callback;
    public final MutableBoolState flagState;

    public ClearFlagCallback(Transform callback, MutableBoolState flagState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.flagState = flagState;
    }

    @Override // app.function.Transform
    public final Object invoke(Object arg) {
        // The mode only selects the cast. Mode 0 expects a Language and rejects null through
        // getClass. Any other mode expects a String. A value of the wrong type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                Language language = (Language) arg;
                language.getClass();
                this.callback.invoke(language);
                // The flag is cleared only after the callback returns, so a callback that throws
                // leaves the flag set.
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                String value = (String) arg;
                this.callback.invoke(value);
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
