/*
 * Builds the email verification form from an EmailAttachUiState: an explanatory line, an email
 * field, a code field shown only in some states, an optional status message and one button. The
 * constructor stores the state, the formatter used for every displayed string, and four callbacks.
 * Each run of f reads them again. The two text callbacks go straight to the input fields, while
 * the resend and submit callbacks are combined into a single PermissionCheckAction for the button.
 * The VerificationStep value decides whether the email field gets z, the message color, the button
 * label and the button's busy flag.
 */
package app.vpn.ui;

import actions.PermissionCheckAction;

public final class EmailVerificationScreen implements y9.q_2 {
    public final EmailAttachUiState uiState;
    public final LocalizedStatusFormatter stringResources;
    public final y9.a_2 onResendCode;
    public final y9.a_2 onSubmit;
    public final y9.l_2 onEmailChanged;
    public final y9.l_2 onCodeChanged;


    /**
     * The argument order differs from the field order: the two l_2 callbacks are the email handler
     * and then the code handler, and the two a_2 callbacks are resend and then submit.
     */
    public EmailVerificationScreen(LocalizedStatusFormatter localizedStatusFormatter, EmailAttachUiState emailAttachUiState, y9.l_2 transform, y9.l_2 transform2, y9.a_2 function0, y9.a_2 function02) {
        this.stringResources = localizedStatusFormatter;
        this.uiState = emailAttachUiState;
        this.onEmailChanged = transform;
        this.onCodeChanged = transform2;
        this.onResendCode = function0;
        this.onSubmit = function02;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        s.t_2 analyticsScreenLayout = (s.t_2) obj;
        o0.g0_2 hydraNodeMap = (o0.g0_2) obj2;
        int format = ((Integer) obj3).intValue();
        if (hydraNodeMap.O(format & 1, (format & 17) != 16)) {
            LocalizedStatusFormatter localizedStatusFormatter = this.stringResources;
            String splitIntoLines = localizedStatusFormatter.translate("Почта нужна для поддержки и восстановления доступа. Мы подтвердим её одноразовым кодом.");
            long format2 = SettingsComponents.getPowerTopColor(hydraNodeMap);
            l0.f1_2 nodeModifiers = (l0.f1_2) hydraNodeMap.j(l0.g1_2.a);
            o2.n0_2 lambdaCache = nodeModifiers.l;
            long connectionNodes = ba.a_2.C(12);
            o2.n0_2 textStyle = o2.n0_2.a(lambdaCache, 0L, connectionNodes, null, null, 0L, ba.a_2.C(16), null, 16646141);
            SettingsComponents.LocalizedText(splitIntoLines, null, format2, 0L, s2.s_2.g, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, hydraNodeMap, 196608, 0, 65498);
            EmailAttachUiState emailAttachUiState = this.uiState;
            String format3 = emailAttachUiState.emailInput;
            VerificationStep format4 = emailAttachUiState.status;
            String alicePublicKey = emailAttachUiState.message;
            e1.l_2 scanner = e1.l_2.a;
            e1.o_2 c = s.p1_2.c(scanner, 1.0f);
            // The email can no longer be edited once a code has been sent
            boolean z = format4 != VerificationStep.CodeSent;
            l0.z0_2 lockId = SettingsComponents.createDefaultTheme(hydraNodeMap);
            // The lambda built from CodeLabelContent with 0 goes in the sixth slot of the email
            // field call; the code field below fills the same slot using index 1.
            y0.d_2 b2 = y0.i_2.d(719962129, new CodeLabelContent(localizedStatusFormatter, 0), hydraNodeMap);
            l0.d0_2.a(format3, this.onEmailChanged, c, z, null, b2, null, null, null, null, true, 0, 0, null, lockId, hydraNodeMap, 1573248, 4063152);
            // The code field is shown while a code is pending or already typed
            if (format4 == VerificationStep.CodeSent || format4 == VerificationStep.Verifying || !ha.m_2.s0(this.uiState.codeInput)) {
                // Each branch opens with W under its own key and closes with p(false), so every
                // path leaves the calls paired.
                hydraNodeMap.W(1848143091);
                String label = this.uiState.codeInput;
                e1.o_2 decodeBootstrapCapabilities = s.p1_2.c(scanner, 1.0f);
                l0.z0_2 seqNoPad = SettingsComponents.createDefaultTheme(hydraNodeMap);
                y0.d_2 c2 = y0.i_2.d(-2109642388, new CodeLabelContent(localizedStatusFormatter, 1), hydraNodeMap);
                // Unlike the email field, which passes z in the fourth slot, this call always
                // passes false there.
                l0.d0_2.a(label, this.onCodeChanged, decodeBootstrapCapabilities, false, null, c2, null, null, null, null, true, 0, 0, null, seqNoPad, hydraNodeMap, 1573248, 4063160);
                hydraNodeMap.p(false);
            } else {
                hydraNodeMap.W(1719754731);
                hydraNodeMap.p(false);
            }
            if (ha.m_2.s0(alicePublicKey)) {
                hydraNodeMap.W(1719754731);
                hydraNodeMap.p(false);
            } else {
                hydraNodeMap.W(1848524763);
                // The stored message is passed through the formatter before display, just like the
                // fixed text at the top.
                String spacingGap = localizedStatusFormatter.translate(alicePublicKey);
                long encode;
                // Failed is the only status that uses the fixed colorError; any other status with
                // a message takes its color from getPowerBottomColor.
                if (format4 == VerificationStep.Failed) {
                    hydraNodeMap.W(59633949);
                    hydraNodeMap.p(false);
                    encode = SettingsComponents.colorError;
                } else {
                    hydraNodeMap.W(59634338);
                    encode = SettingsComponents.getPowerBottomColor(hydraNodeMap);
                    hydraNodeMap.p(false);
                }
                l0.f1_2 formatProgressDescription = (l0.f1_2) hydraNodeMap.j(l0.g1_2.a);
                o2.n0_2 decodeControlFrame = formatProgressDescription.l;
                o2.n0_2 messageStyle = o2.n0_2.a(decodeControlFrame, 0L, ba.a_2.C(12), null, null, 0L, ba.a_2.C(16), null, 16646141);
                SettingsComponents.LocalizedText(spacingGap, null, encode, 0L, s2.s_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, hydraNodeMap, 196608, 0, 65498);
                hydraNodeMap.p(false);
            }
            // CodeSent is the only status that gets the first label; every other status, including
            // Verifying and Failed, shows the second one.
            String label2 = format4 == VerificationStep.CodeSent ? "Подтвердить email" : "Отправить код";
            // p2 is true only for the two in-flight statuses, Requesting and Verifying, and goes
            // to ToggleRow next to the label.
            boolean p2 = format4 == VerificationStep.Requesting || format4 == VerificationStep.Verifying;
            // Because && binds tighter than ||, canVerifyCode() being true is enough to enable the
            // button in any status; the k0 check of the email against "@" counts only while the
            // status is neither Requesting nor Verifying.
            boolean z4 = ha.m_2.k0(ha.m_2.J0(this.uiState.emailInput).toString(), "@", false) && format4 != VerificationStep.Requesting && format4 != VerificationStep.Verifying || this.uiState.canVerifyCode();
            // The non-short-circuit | makes all three f calls run every time, not just until the
            // first one returns true.
            boolean routingTable = hydraNodeMap.f(this.uiState) | hydraNodeMap.f(this.onResendCode) | hydraNodeMap.f(this.onSubmit);
            Object lanConfig = hydraNodeMap.L();
            // A new PermissionCheckAction is built and stored with g0 only when one of the three
            // captured values changes or L returns the o0.j_2.a marker; otherwise the object from
            // L is passed to the button again.
            if (routingTable || lanConfig == o0.j_2.a) {
                lanConfig = new PermissionCheckAction(this.uiState, this.onResendCode, this.onSubmit, 9);
                hydraNodeMap.g0(lanConfig);
            }
            SettingsComponents.ToggleRow(label2, p2, z4, (y9.a_2) lanConfig, hydraNodeMap, 0);
        } else {
            hydraNodeMap.R();
        }
        return j9.y_2.a;
    }
}
