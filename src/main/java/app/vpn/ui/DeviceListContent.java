/*
 * Renders the plan-selection part of a column: a localized heading, then either an option card
 * alone when there are no plans, or an optional hint card, one PlanCard per plan, a consent block,
 * a pay button and an optional error line. A card counts as selected when its id matches
 * selectedDevice. Each card's click callback is remembered per plan.
 */
package app.vpn.ui;

import app.bootstrap.PricingBundle;
import app.codec.TextStyle;
import base.Unit;
import callbacks.BoundCallback;
import app.result.FontWeight;
import functions.ComposableLambda3;
import functions.Function0;
import functions.Transform;
import java.util.Iterator;
import java.util.List;
import layout.ColumnScope;
import layout.PaddingModifiers;
import material.Typography;
import material.TypographyHolder;
import runtime.Composer;
import runtime.ComposerEmpty;
import ui.ModifierCompanion;
import units.TextUnits;

public final class DeviceListContent implements ComposableLambda3 {
    public final LocalizedStatusFormatter device;
    public final List devices;
    public final boolean showHint;
    public final boolean isConnected;
    public final y9.a_2 onConnect;
    public final PricingBundle stats;
    public final SubscriptionPlan selectedDevice;
    public final StartupState connectionState;
    public final y9.a_2 onRefresh;
    public final String errorMessage;
    public final y9.l_2 onSelectDevice;

    public DeviceListContent(LocalizedStatusFormatter localizedStatusFormatter, List list, boolean z, boolean z2, y9.a_2 function0, PricingBundle pricingBundle, SubscriptionPlan subscriptionPlan, StartupState startupState, y9.a_2 function02, String str, y9.l_2 transform) {
        this.device = localizedStatusFormatter;
        this.devices = list;
        this.showHint = z;
        this.isConnected = z2;
        this.onConnect = function0;
        this.stats = pricingBundle;
        this.selectedDevice = subscriptionPlan;
        this.connectionState = startupState;
        this.onRefresh = function02;
        this.errorMessage = str;
        this.onSelectDevice = transform;
    }

    @Override // functions.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // This lambda takes three parameters, so bits 0 and 4 are checked (mask 17). shouldRender
        // gets bit 0 and whether the masked value differs from 16; on false, skipGroup keeps the
        // previous output.
        if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
            String translate = this.device.translate("Выберите период и продлите доступ");
            // Kept in a local because the error line reuses it, unless the failure color replaces
            // it.
            long powerTopColor = SettingsComponents.getPowerTopColor(composer);
            // The heading uses smallStyle with the 12 sp and 16 sp values swapped in.
            SettingsComponents.LocalizedText(translate, PaddingModifiers.symmetric(ModifierCompanion.INSTANCE, 4, 2), powerTopColor, 0L, FontWeight.standard, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((Typography) composer.consume(TypographyHolder.local)).smallStyle, 0L, TextUnits.sp(12), null, null, 0L, TextUnits.sp(16), null, 16646141), composer, 196656, 0, 65496);
            List list = this.devices;
            boolean isEmpty = list.isEmpty();
            boolean z = this.showHint;
            // With no plans only the option card is drawn, receiving showHint; cards, consent, pay
            // button and error line are skipped.
            if (isEmpty) {
                composer.startGroup(683657665);
                SettingsComponents.optionCard(z, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(683791895);
                // Both branches open a group under their own key and share the endGroup below, so
                // the groups stay balanced.
                if (z) {
                    composer.startGroup(683789415);
                    SettingsComponents.optionCard(true, composer, 6);
                } else {
                    composer.startGroup(561190522);
                }
                composer.endGroup(false);
                composer.startGroup(22061141);
                Iterator it = list.iterator();
                SubscriptionPlan subscriptionPlan;
                while (true) {
                    boolean hasNext = it.hasNext();
                    // Read on every pass, so after the loop subscriptionPlan holds selectedDevice
                    // for the price and button logic.
                    subscriptionPlan = this.selectedDevice;
                    if (!hasNext) {
                        break;
                    }
                    SubscriptionPlan subscriptionPlan2 = (SubscriptionPlan) it.next();
                    // With no selection the id is compared against null and no card is marked.
                    // Each plan id must be non-null.
                    boolean equals = subscriptionPlan2.id.equals(subscriptionPlan != null ? subscriptionPlan.id : null);
                    y9.l_2 transform = this.onSelectDevice;
                    // The non-short-circuit | runs both changed calls every time, which keeps the
                    // composer's slot reads in step.
                    boolean f = composer.changed(transform) | composer.changed(subscriptionPlan2);
                    Object L = composer.rememberedValue();
                    // The callback is rebuilt only when the transform or the plan changed, or when
                    // the slot still holds the empty sentinel on first composition.
                    if (f || L == ComposerEmpty.sentinel) {
                        L = new d0.c_2(22, transform, subscriptionPlan2);
                        composer.updateRememberedValue(L);
                    }
                    SettingsComponents.PlanCard(subscriptionPlan2, equals, (y9.a_2) L, composer, 0);
                }
                composer.endGroup(false);
                boolean z2 = this.isConnected;
                SettingsComponents.showConsentAgreement(z2, this.onConnect, this.stats, composer, 0);
                String formatRubles = subscriptionPlan != null ? SettingsComponents.formatRubles(subscriptionPlan.price) : "—";
                // Trace: connected, with a plan chosen and state Failed, gives true. The same
                // inputs with state Starting give false and pass true as the third argument.
                boolean z3 = z2 && subscriptionPlan != null && this.connectionState != StartupState.Starting;
                StartupState startupState = StartupState.Starting;
                StartupState startupState2 = this.connectionState;
                SettingsComponents.payButton(formatRubles, z3, startupState2 == startupState, this.onRefresh, composer, 6);
                String str = this.errorMessage;
                if (str == null) {
                    composer.startGroup(684693002);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(684693003);
                    // Failed uses colorError. Any other state reads the middle color inside its
                    // own group.
                    if (startupState2 == StartupState.Failed) {
                        composer.startGroup(-1622144696);
                        composer.endGroup(false);
                        powerTopColor = SettingsComponents.colorError;
                    } else {
                        composer.startGroup(-1622144307);
                        powerTopColor = SettingsComponents.getPowerMiddleColor(composer);
                        composer.endGroup(false);
                    }
                    // The error line uses smallStyle with the 11.5 sp and 15 sp values.
                    SettingsComponents.LocalizedText(str, PaddingModifiers.symmetricDefault(4, 0.0f, 2, ModifierCompanion.INSTANCE), powerTopColor, 0L, FontWeight.standard, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.copy(((Typography) composer.consume(TypographyHolder.local)).smallStyle, 0L, TextUnits.spFraction(11.5d), null, null, 0L, TextUnits.sp(15), null, 16646141), composer, 196656, 0, 65496);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
