/*
 * Holds the arguments of one SettingsComponents.PlanListScreen call and repeats that call with the
 * Composer it is given. The arguments are two flags, a PricingBundle, a busy flag, the selected
 * id, a StartupState, a message and four callbacks. The last constructor argument is not stored.
 * The call always passes Updater.updateChangedFlags(1) as its changed flags, so neither that
 * constructor flag nor the Integer argument affects the call.
 */
package app.vpn.ui;

import app.bootstrap.PricingBundle;
import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.function.Function0;
import app.function.SuspendFunction2;
import app.function.Transform;
import app.unit.Unit;

public final class RoutingAppListComposable implements functions.Action2 {
    public final boolean enabled;
    public final PricingBundle pricing;
    public final boolean busy;
    public final String selectedId;
    public final boolean highlighted;
    public final StartupState startupState;
    public final String message;
    public final Function0 onDismiss;
    public final Transform onSelect;
    public final Function0 onConfirm;
    public final Function0 onRetry;

    public RoutingAppListComposable(boolean enabled, PricingBundle pricing, boolean busy, String selectedId, boolean highlighted, StartupState startupState, String message, Function0 onDismiss, Transform onSelect, Function0 onConfirm, Function0 onRetry, int flags) {
        this.enabled = enabled;
        this.pricing = pricing;
        this.busy = busy;
        this.selectedId = selectedId;
        this.highlighted = highlighted;
        this.startupState = startupState;
        this.message = message;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onRetry = onRetry;
    }

    @Override // app.function.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The callbacks are cast to y9.a_2 or y9.l_2 only here, so a mismatched function type
        // throws ClassCastException when the list is drawn, not when this object is built.
        SettingsComponents.PlanListScreen(this.enabled, this.pricing, this.busy, this.selectedId, this.highlighted, this.startupState, this.message, (y9.a_2) this.onDismiss, (y9.l_2) this.onSelect, (y9.a_2) this.onConfirm, (y9.a_2) this.onRetry, composer, Updater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
