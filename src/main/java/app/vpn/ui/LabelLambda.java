/*
 * Captures a text and a CardColors style. When invoked with a Composer, it draws either labelled
 * content (variant 0) or a screen title bar (any other variant) and returns Unit.
 */
package app.vpn.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.core.Unit;
import app.functions.SuspendFunction2;
import app.material.CardColors;

/**
 * Реализация интерфейса SuspendFunction2 для структуры LabelLambda.
 */
public final class LabelLambda implements functions.Action2 { 
    
    public final int variant;
    
    public final String text;
    
    public final CardColors style;

    /**
     * The changed argument is not stored; variant alone selects the branch.
     */
    public LabelLambda(String text, CardColors style, int changed, int variant) {
        
        this.variant = variant;

        this.text = text;
        this.style = style;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        
        Composer composer;
        int changed;

        // Both branches read the first argument as the composer, ignore the second, and pass
        // Updater.changedFlags(55); only the component called differs.
        switch (this.variant) {

            case 0:
                
                composer = (Composer) object;

                changed = Updater.changedFlags(55);
                SettingsComponents.LabelledContent(this.text, (y0.d_2) this.style, composer, changed);
                break;

            default:
                
                composer = (Composer) object;
              
                changed = Updater.changedFlags(55);
                SettingsComponents.ScreenTitleBar(this.text, (y0.d_2) this.style, composer, changed);
                break;
        }
        
        return Unit.INSTANCE;
    }
}
