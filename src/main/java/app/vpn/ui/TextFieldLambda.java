/*
 * Captures an enabled flag, a label, an icon callback, an error flag, two floats, two composable
 * slots, a single-line flag, a CardColors style and two ints. When invoked with a Composer, it
 * forwards them to SettingsComponents.AnimatedSheet and returns Unit.
 */
package app.vpn.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.core.Unit;
import app.functions.ComposableLambda3;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.material.CardColors;

/**
 * Реализация интерфейса SuspendFunction2 для структуры TextFieldLambda.
 */
public final class TextFieldLambda implements functions.Action2 {
    
    public final boolean enabled;

    public final String label;
    
    public final boolean isError;
    
    public final Function0 icon;
    
    public final float iconSize;
    
    public final float spacing;
    
    public final ComposableLambda3 prefixSlot;
    
    public final ComposableLambda3 suffixSlot;
    
    public final boolean singleLine;
    
    public final CardColors textStyle;
    
    public final int maxLines;
    
    public final int minLines;
    
    /**
     * Parameter names differ from the fields they fill: fontSize and padding become iconSize and
     * spacing, flag and prefix become prefixSlot and suffixSlot, and errorColor becomes maxLines.
     */
    public TextFieldLambda(boolean enabled, String currentText, Function0 eyeIcon, boolean isError, float fontSize, float padding, ComposableLambda3 flag, ComposableLambda3 prefix, boolean single, CardColors style, int errorColor, int min) {

        this.enabled = enabled;

        this.label = currentText;
        this.icon = eyeIcon;

        this.isError = isError;
        this.iconSize = fontSize;
        this.spacing = padding;

        this.prefixSlot = flag;
        this.suffixSlot = prefix;

        this.singleLine = single;
        this.textStyle = style;

        this.maxLines = errorColor;
        this.minLines = min;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        
        Composer composer = (Composer) object;

        // maxLines is OR-ed with 1 before being turned into flags, so its lowest bit is always
        // set; for example, 6 becomes 7. minLines is passed last, after the composer and flags.
        int changed = Updater.changedFlags(maxLines | 1);
        SettingsComponents.AnimatedSheet(this.enabled, this.label, (y9.a_2) this.icon, this.isError, this.iconSize, this.spacing, (y9.q_2) this.prefixSlot, (y9.q_2) this.suffixSlot, this.singleLine, (y0.d_2) this.textStyle, composer, changed, this.minLines);
        return Unit.INSTANCE;
    }
}
