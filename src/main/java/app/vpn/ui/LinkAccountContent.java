/*
 * Supplies the body of a column for two screens, chosen by kind, with five untyped fields whose
 * meaning depends on which constructor ran. Kind 0 draws the VPN item with traffic, a text button
 * for valueState, the security section and the links section. Kind 1 draws the access-key linking
 * form: a hint, the key field, an optional preview surface, a status message and the submit row.
 * Click and change handlers are kept in the composer's slots and rebuilt only when their captured
 * inputs change. When composer.O rejects the flags, neither body draws and composer.R() runs
 * instead.
 */
package app.vpn.ui;

import android.content.Context;
import app.kontakt.vpn.TrafficUsage;
import e1.Modifier;
import actions.PermissionCheckAction;
import j9.Unit;
import l0.Typography;
import app.codec.TextStyle;
import state.StateLambda;
import tasks.ComposeLambda;
import tasks.StateSetter;
import tasks.StateSupplier;
import y9.Function0;
import y9.Function1;
import y9.Function3;

/**
 * Column content: variant 0 shows the main screen sections, variant 1 binds this device to an existing
 * subscription using an access key.
 */
public final class LinkAccountContent implements Function3 {

    /**
     * Chosen by the constructors only; 0 runs the main sections and any other value falls to the
     * default branch, the linking form.
     */
    public final int kind;
    /**
     * first to fifth hold the constructor arguments untyped, and invoke casts them back per kind,
     * so the assignments in each constructor must match the casts in its case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LinkAccountContent(
            LocalizedStatusFormatter formatter,
            AccessKeyClaimUiState claimState,
            Function1 onTokenChange,
            Function0 primaryAction,
            Function0 secondaryAction) {
        this.kind = 1;
        this.first = formatter;
        this.second = claimState;
        this.third = onTokenChange;
        this.fourth = primaryAction;
        this.fifth = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                s.t_2 columnScope = (s.t_2) obj;
                o0.g0_2 composer = (o0.g0_2) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                // Bit 0 of flags and whether bits 0 and 4 together equal 16 are passed to
                // composer.O; a false result skips every call below.
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    KontaktUiState uiState = (KontaktUiState) this.first;
                    o0.w0_2 valueState = (o0.w0_2) this.second;
                    o0.w0_2 toggleState = (o0.w0_2) this.third;
                    Context context = (Context) this.fifth;
                    // Declared as o0.h2_2 but cast from o0.w0_2, so the stored traffic state must
                    // be an o0.w0_2; its value is read as a TrafficUsage.
                    o0.h2_2 trafficState = (o0.w0_2) this.fourth;
                    SettingsComponents.VpnItem(uiState, (TrafficUsage) trafficState.getValue(), composer, 8);
                    String value = (String) valueState.getValue();
                    boolean valueChanged = composer.f(valueState);
                    // L() returns the object stored here on an earlier pass; a new StateSupplier
                    // over valueState is built and stored with g0 only when composer.f(valueState)
                    // is true or the slot holds the o0.j_2.a marker, otherwise the stored handler
                    // is reused.
                    Object onValueClick = composer.L();
                    if (valueChanged || onValueClick == o0.j_2.a) {
                        onValueClick = new StateSupplier(valueState, 21);
                        composer.g0(onValueClick);
                    }
                    SettingsComponents.TextActionButton(value, (Function0) onValueClick, composer, 6);
                    boolean toggleChanged = composer.f(toggleState);
                    Object onToggle = composer.L();
                    if (toggleChanged || onToggle == o0.j_2.a) {
                        onToggle = new StateSetter(toggleState, 10);
                        composer.g0(onToggle);
                    }
                    SettingsComponents.securitySection((Function1) onToggle, composer, 0);
                    // Context is checked with composer.h rather than composer.f; the StateLambda
                    // for the links section follows the same reuse rule.
                    boolean contextChanged = composer.h(context);
                    Object onContextAction = composer.L();
                    if (contextChanged || onContextAction == o0.j_2.a) {
                        onContextAction = new StateLambda(18, context);
                        composer.g0(onContextAction);
                    }
                    SettingsComponents.linksSection((Function1) onContextAction, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            default:
                s.t_2 columnScope2 = (s.t_2) obj;
                o0.g0_2 composer2 = (o0.g0_2) obj2;
                int flags2 = (Integer) obj3;
                columnScope2.getClass();
                if (composer2.O(flags2 & 1, (flags2 & 17) != 16)) {
                    LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) this.first;
                    AccessKeyClaimUiState claimState = (AccessKeyClaimUiState) this.second;
                    Function1 onTokenChange = (Function1) this.third;
                    Function0 primaryAction = (Function0) this.fourth;
                    Function0 secondaryAction = (Function0) this.fifth;
                    String hint = formatter.translate("Введите ключ доступа, чтобы привязать это устройство к существующей подписке.");
                    long hintColor = SettingsComponents.getPowerTopColor(composer2);
                    o0.i2_2 typographyLocal = l0.g1_2.a;
                    SettingsComponents.LocalizedText(hint, null, hintColor, 0L, s2.s_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.a(((Typography) composer2.j(typographyLocal)).l, 0L, ba.a_2.C(12), null, null, 0L, ba.a_2.C(16), null, 16646141), composer2, 196608, 0, 65498);
                    String tokenInput = claimState.tokenInput;
                    ClaimPhase claimPhase = claimState.status;
                    String message = claimState.message;
                    Modifier fieldModifier = s.p1_2.c(e1.l_2.a, 1.0f);
                    l0.z0_2 fieldColors = SettingsComponents.createDefaultTheme(composer2);
                    // The field shows tokenInput and passes edits to onTokenChange; its label
                    // content is a CodeLabelContent of kind 2 on the same formatter.
                    l0.d0_2.a(tokenInput, onTokenChange, fieldModifier, false, null, y0.i_2.d(619755056, new CodeLabelContent(formatter, 2), composer2), null, null, null, null, true, 0, 0, null, fieldColors, composer2, 1573248, 4063160);
                    // Each W here pairs with the p(false) after the if/else, so both branches open
                    // one group; when ha.m_2.s0 is true for previewTitle, that group stays empty
                    // and no preview surface is drawn.
                    if (ha.m_2.s0(claimState.previewTitle)) {
                        composer2.W(-1903063764);
                    } else {
                        composer2.W(-1778045538);
                        l0.y0_2.a(s.p1_2.c(e1.l_2.a, 1.0f), x.e_2.a(18), l1.u_2.b(0.1f, SettingsComponents.colorAccent), 0L, 0.0f, n.m_2.a(1, l1.u_2.b(0.35f, SettingsComponents.colorAccent)), y0.i_2.d(-76443572, new ComposeLambda(14, formatter, claimState), composer2), composer2, 14156166, 56);
                    }
                    composer2.p(false);
                    if (ha.m_2.s0(message)) {
                        composer2.W(-1903063764);
                    } else {
                        composer2.W(-1776566311);
                        String translatedMessage = formatter.translate(message);
                        long messageColor;
                        // Failed shows the message in colorError and every other phase in
                        // getPowerMiddleColor; Failed closes its inner group before choosing the
                        // color and the other branch after, so each W still gets one p(false).
                        if (claimPhase == ClaimPhase.Failed) {
                            composer2.W(-334399044);
                            composer2.p(false);
                            messageColor = SettingsComponents.colorError;
                        } else {
                            composer2.W(-334398655);
                            messageColor = SettingsComponents.getPowerMiddleColor(composer2);
                            composer2.p(false);
                        }
                        SettingsComponents.LocalizedText(translatedMessage, null, messageColor, 0L, s2.s_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.a(((Typography) composer2.j(typographyLocal)).l, 0L, ba.a_2.C(12), null, null, 0L, ba.a_2.C(16), null, 16646141), composer2, 196608, 0, 65498);
                    }
                    composer2.p(false);
                    // The non-short-circuit | runs all three composer.f calls even when the first
                    // is true; the PermissionCheckAction is rebuilt if any of them is true or the
                    // slot holds o0.j_2.a.
                    boolean callbacksChanged = composer2.f(claimState) | composer2.f(primaryAction) | composer2.f(secondaryAction);
                    Object onSubmit = composer2.L();
                    if (callbacksChanged || onSubmit == o0.j_2.a) {
                        onSubmit = new PermissionCheckAction(claimState, primaryAction, secondaryAction, 10);
                        composer2.g0(onSubmit);
                    }
                    // The label condition reduces to claimPhase != PreviewReady: every phase but
                    // PreviewReady shows "Проверить ключ". The second argument is true only in
                    // Previewing or Claiming. The third is true in PreviewReady, or when
                    // ha.m_2.J0(tokenInput) has at least 6 characters outside Previewing and
                    // Claiming: a 5-character token in Failed gives false, a 6-character one gives
                    // true.
                    SettingsComponents.ToggleRow((claimPhase != ClaimPhase.PreviewReady || claimPhase == ClaimPhase.Previewing || claimPhase == ClaimPhase.Claiming) ? "Проверить ключ" : "Привязать аккаунт", claimPhase == ClaimPhase.Previewing || claimPhase == ClaimPhase.Claiming, (claimPhase == ClaimPhase.PreviewReady && claimPhase != ClaimPhase.Previewing && claimPhase != ClaimPhase.Claiming) || (ha.m_2.J0(claimState.tokenInput).toString().length() >= 6 && claimPhase != ClaimPhase.Previewing && claimPhase != ClaimPhase.Claiming), (y9.a_2) onSubmit, composer2, 0);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }

    public LinkAccountContent(
            KontaktUiState uiState,
            o0.w0_2 valueState,
            o0.w0_2 toggleState,
            Context context,
            o0.w0_2 trafficState) {
        // fourth and fifth are assigned out of order, but fifth still receives the Context and
        // fourth the traffic state, matching the casts in case 0.
        this.kind = 0;
        this.first = uiState;
        this.second = valueState;
        this.third = toggleState;
        this.fifth = context;
        this.fourth = trafficState;
    }
}
