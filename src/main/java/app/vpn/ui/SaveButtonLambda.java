/*
 * Composable body for a full-width, 52-high save button. It skips when the composer says no work
 * is needed. Otherwise it remembers a SaveButtonAction built from onSave and the three state
 * holders and shows an ActionButton labelled Сохранить that runs that action on click. The
 * remembered action is rebuilt only when one of those four inputs reports a change or the slot is
 * still empty.
 */
package app.vpn.ui;

import app.compose.layout.LayoutModifiers;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.MutableBoolState;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.Modifier;
import app.core.Unit;
import app.functions.Function0;
import app.functions.ComposableLambda3;
import app.functions.SuspendFunction4;
import app.vpn.ui.internal.SaveButtonAction;

/**
 * Реализация интерфейса ComposableLambda3 для структуры SaveButtonLambda.
 */
public final class SaveButtonLambda implements ComposableLambda3 {

    public final boolean enabled;

    public final SuspendFunction4 onSave;

    public final MutableBoolState phoneValue;

    public final MutableBoolState codeValue;

    public final MutableBoolState countryValue;
    
    public SaveButtonLambda(boolean enabled, SuspendFunction4 onSave, MutableBoolState phoneValue, MutableBoolState codeValue, MutableBoolState countryValue) {
        
        this.enabled = enabled;
        this.onSave = onSave;

        this.phoneValue = phoneValue;
        this.codeValue = codeValue;
        this.countryValue = countryValue;
    }
    
    @Override
    public final Object invoke(Object boxScope, Object composerObj, Object flag) {

        Composer composer;
        int flags;

        flags = (Integer) flag;
        composer = (Composer) composerObj;

        // True unless the 0x10 bit is set and the 0x01 bit is clear; for example, flags 16 give
        // false and flags 17 or 0 give true.
        boolean combined2 = (flags & 0x11) != 16;

        // When this returns false, the group is skipped through skipToGroupEnd below.
        if (composer.shouldExecute(flags & 1, combined2)) {
            
            Modifier fillMod = LayoutModifiers.fillMaxWidth(ModifierCompanion.Companion, 1.0f);
            Modifier modifier = LayoutModifiers.height(fillMod, 52);

            Object oldOnSave = onSave;
            
            // The checks are joined with | rather than ||, so all four changed calls run on every
            // pass in the same order.
            boolean changedSave = composer.changed(oldOnSave);
            boolean changedPhone = changedSave | composer.changed(this.phoneValue);
            
            boolean changedCode = changedPhone | composer.changed(this.codeValue);
            boolean changedCountry = changedCode | composer.changed(this.countryValue);
            
            Object rememberedValue = composer.rememberedValue();

            if (changedCountry || rememberedValue == ComposerEmpty.Empty) {

                // The new action captures the current onSave and state holders and replaces the
                // remembered value.
                var action = new SaveButtonAction(onSave, phoneValue, codeValue, countryValue,2);

                composer.updateRememberedValue(action);
                
                rememberedValue = action;
            }
            
            Function0 clickAction = (Function0) rememberedValue;
          
            SettingsComponents.ActionButton("Сохранить", (e1.o_2) modifier, this.enabled, null, (y9.a_2) clickAction, composer, 54, 24);
            return Unit.INSTANCE;
        }
        
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
