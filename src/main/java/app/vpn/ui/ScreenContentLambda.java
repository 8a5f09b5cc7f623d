package app.vpn.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier;
import app.core.Unit;
import app.functions.Function0;
import app.functions.SuspendFunction2;
import app.functions.Transform;

/**
 * Реализация интерфейса SuspendFunction2 для структуры ScreenContentLambda.
 */
public final class ScreenContentLambda implements functions.Action2 {

    public final KontaktUiState host;
    
    public final String title;
    
    public final Function0 onBack;
    
    public final Function0 onNext;
    
    public final Function0 onSkip;
    
    public final Function0 onRetry;
    
    public final Function0 onHelp;
    
    public final Function0 onClose;
    
    public final Function0 onDismiss;
    
    public final Transform onValueChange;
    
    public final Transform onSelect;
    
    public final Transform onError;
    
    public final Function0 leadingIcon;
    
    public final Function0 trailingIcon;
    
    public final Modifier modifier;
    
    /**
     * changed is accepted but not stored; state is kept as host.
     */
    public ScreenContentLambda(KontaktUiState state, String text, Function0 onBack, Function0 onNext, Function0 onSkip, Function0 onRetry, Function0 onHelp, Function0 onClose, Function0 onDismiss, Transform onValueChange, Transform onSelect, Transform onError, Function0 leadingIcon, Function0 trailingIcon, Modifier modifier, int changed) {
        this.title = text;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.onRetry = onRetry;
        this.onHelp = onHelp;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.onError = onError;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.modifier = modifier;
        this.host = state;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {

        // Only the first argument is read as the composer; the second argument is ignored.
        Composer composer = (Composer) object;

        // Each field is cast to the type SettingsScreen expects at its position, so a value of
        // another runtime type fails with a ClassCastException here. The fields go in declaration
        // order, followed by the composer and Updater.changedFlags(9).
        SettingsComponents.SettingsScreen(this.host, this.title, (y9.a_2) this.onBack, (y9.a_2) this.onNext, (y9.a_2) this.onSkip, (y9.a_2) this.onRetry, (y9.a_2) this.onHelp, (y9.a_2) this.onClose, (y9.a_2) this.onDismiss, (y9.l_2) this.onValueChange, (y9.l_2) this.onSelect, (y9.l_2) this.onError, (y9.a_2) this.leadingIcon, (y9.a_2) this.trailingIcon, (e1.o_2) this.modifier, (o0.g0_2) composer, Updater.changedFlags(9));
        return Unit.INSTANCE;
    }
}
