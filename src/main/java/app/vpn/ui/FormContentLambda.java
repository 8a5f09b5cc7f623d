/*
 * Captures a KontaktUiState together with forty-three further values and, when invoked with a
 * Composer, draws VpnControlPanel with all of them. The constructor, the fields and the invoke
 * call all list these values in one shared order, so each field's name is only a label for its
 * position. What each value does is decided by VpnControlPanel. Adding, removing or reordering a
 * value has to be mirrored in the constructor, the field list, the invoke call and
 * VpnControlPanel's parameters together.
 */
package app.vpn.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import app.core.Unit;
import functions.Function0;
import functions.SuspendFunction2;
import functions.SuspendFunction4;
import functions.Transform;

/**
 * Реализация интерфейса SuspendFunction2 для структуры FormContentLambda.
 */
public final class FormContentLambda implements functions.Action2 {

    /**
     * Stored from the constructor's state parameter and passed first to VpnControlPanel.
     */
    public final KontaktUiState host;
    
    /**
     * Fields typed Transform, Function0, SuspendFunction2 and SuspendFunction4 are forwarded with
     * those declared types, so each must match the type VpnControlPanel expects at the same
     * position.
     */
    public final Transform onCodeChanged;
    
    public final Function0 onPhoneChanged;
    
    public final Function0 onCountryChanged;
    
    /**
     * header and content are the only SuspendFunction2 values; header is the fifth value passed
     * and content the third from last before the modifier.
     */
    public final SuspendFunction2 header;
    
    public final Function0 onSubmit;
    
    public final Function0 onResend;
    
    public final Function0 onBack;
    
    public final Function0 onHelp;
    
    public final Transform onTimerTick;
    
    public final Function0 onDone;
    
    public final Function0 onError;
    
    public final Function0 onRetry;
    
    public final Function0 onSkip;
    
    public final Transform onStateChanged;
    
    public final Transform onFocus;
    
    public final Function0 footer;
    
    public final Function0 banner;
    
    public final Transform onAction;
    
    public final Function0 helperText;
    
    public final Function0 hint;
    
    public final Function0 subtitle;
    
    public final Function0 caption;
    
    public final Function0 divider;
    
    public final Function0 leading;
    
    public final Transform onInput;
    
    public final Transform onValidate;
    
    public final Transform onTimeout;
    
    /**
     * The only primitive captured; it sits between onTimeout and prefix in the positional order.
     */
    public final boolean isLoading;
    
    public final Function0 prefix;
    
    public final Function0 suffix;
    
    public final Function0 accessory;
    
    public final Transform onSelected;

    public final Function0 trailing;
    
    public final Function0 actionIcon;
    
    public final Function0 badge;
    
    public final Function0 tooltip;
    
    public final Function0 chip;
    
    public final Transform onDismissed;
    
    /**
     * The only SuspendFunction4 value; it sits just before content.
     */
    public final SuspendFunction4 onLayout;
    
    public final SuspendFunction2 content;
    
    public final Transform onBlur;
    
    public final Transform onSearch;
    
    /**
     * Declared with the androidx.compose.ui.Modifier type from this file's imports, unlike the
     * app.compose.ui.Modifier used by ScreenContentLambda in this package. It is the last value
     * before the composer and the flags.
     */
    public final Modifier modifier;
    
    /**
     * changed is accepted but not stored. Every other parameter is stored in the field at the same
     * position, with state kept as host.
     */
    public FormContentLambda(final KontaktUiState state, final Transform onCodeChanged, final Function0 onPhoneChanged, final Function0 onCountryChanged,
                             final SuspendFunction2 header, final Function0 onSubmit, final Function0 onResend, final Function0 onBack,
                             final Function0 onHelp, final Transform onTimerTick, final Function0 onDone, final Function0 onError, final Function0 onRetry, final Function0 onSkip, final Transform onStateChanged,
                             final Transform onFocus, final Function0 footer, final Function0 banner, final Transform onAction, final Function0 helperText, final Function0 hint, final Function0 subtitle,
                             final Function0 caption, final Function0 divider, final Function0 leading, final Transform onInput, final Transform onValidate, final Transform onTimeout, final boolean isLoading,
                             final Function0 prefix, final Function0 suffix, final Function0 accessory, final Transform onSelected, final Function0 trailing, final Function0 actionIcon,
                             final Function0 badge, final Function0 tooltip, final Function0 chip, final Transform onDismissed, final SuspendFunction4 onLayout, final SuspendFunction2 content,
                             final Transform onBlur, final Transform onSearch, Modifier modifier, final int changed) {
        
        this.host = state;
        this.onCodeChanged = onCodeChanged;
        this.onPhoneChanged = onPhoneChanged;
        this.onCountryChanged = onCountryChanged;
        this.header = header;
        this.onSubmit = onSubmit;
        this.onResend = onResend;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.onTimerTick = onTimerTick;
        this.onDone = onDone;
        this.onError = onError;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.onStateChanged = onStateChanged;
        this.onFocus = onFocus;
        this.footer = footer;
        this.banner = banner;
        this.onAction = onAction;
        this.helperText = helperText;
        this.hint = hint;
        this.subtitle = subtitle;
        this.caption = caption;
        this.divider = divider;
        this.leading = leading;
        this.onInput = onInput;
        this.onValidate = onValidate;
        this.onTimeout = onTimeout;
        this.isLoading = isLoading;
        this.prefix = prefix;
        this.suffix = suffix;
        this.accessory = accessory;
        this.onSelected = onSelected;
        this.trailing = trailing;
        this.actionIcon = actionIcon;
        this.badge = badge;
        this.tooltip = tooltip;
        this.chip = chip;
        this.onDismissed = onDismissed;
        this.onLayout = onLayout;
        this.content = content;
        this.onBlur = onBlur;
        this.onSearch = onSearch;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(Object object, Object object2) {
        
        // Only the first argument is read as the composer; the second argument is ignored.
        Composer composer = (Composer) object;

        // The forty-four fields go in declaration order, followed by the composer and
        // Updater.changedFlags(9).
        SettingsComponents.VpnControlPanel(this.host, this.onCodeChanged, this.onPhoneChanged, this.onCountryChanged, this.header, this.onSubmit, this.onResend, this.onBack, this.onHelp, this.onTimerTick, this.onDone, this.onError, this.onRetry, this.onSkip, this.onStateChanged, this.onFocus, this.footer, this.banner, this.onAction, this.helperText, this.hint, this.subtitle, this.caption, this.divider, this.leading, this.onInput, this.onValidate, this.onTimeout, this.isLoading, this.prefix, this.suffix, this.accessory, this.onSelected, this.trailing, this.actionIcon, this.badge, this.tooltip, this.chip, this.onDismissed, this.onLayout, this.content, this.onBlur, this.onSearch, this.modifier, composer, Updater.changedFlags(9));
        return Unit.INSTANCE;
    }
}
