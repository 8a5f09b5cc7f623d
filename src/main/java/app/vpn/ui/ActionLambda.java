/*
 * Holds a text, two boolean flags and a click callback for a later composable call. When invoked
 * with a Composer, it draws either a pay button (variant 0) or a toggle row (any other variant)
 * from those values and returns Unit.
 */
package app.vpn.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.core.Unit;
import app.functions.Function0;
import app.functions.SuspendFunction2;

/**
 * Реализация интерфейса SuspendFunction2 для структуры ActionLambda.
 */
public final class ActionLambda implements functions.Action2 {
    
    public final int variant;
    
    public final String text;

    public final boolean isEnabled;

    public final boolean isLoading;
    
    public final Function0 onClick;
    
    /**
     * The changed argument is accepted but not stored; only variant decides which branch invoke
     * takes.
     */
    public ActionLambda(String currentText, boolean isEnabled, boolean isLoading, Function0 onClick, int changed, int variant) {

        this.variant = variant;
        this.text = currentText;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onClick = onClick;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {

        Composer composer;

        // Both branches cast the first argument to Composer and ignore the second. They differ
        // only in the component called and in the value given to Updater.changedFlags (7 versus
        // 1).
        switch (this.variant) {

            case 0:
                
                composer = (Composer) object;

                SettingsComponents.payButton(this.text, this.isEnabled, this.isLoading, (y9.a_2) this.onClick, composer, Updater.changedFlags(7));
                break;

            default:
                
                composer = (Composer) object;

                SettingsComponents.ToggleRow(this.text, this.isEnabled, this.isLoading, (y9.a_2) this.onClick, composer, Updater.changedFlags(1));
                break;
        }
        
        return Unit.INSTANCE;
    }
}
