package app.vpn.ui;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Shared colour constants, theme access and drawing routines for the settings and home screens.
 * Each routine packs per-argument flags into an int, two or three bits per argument, and checks
 * them before drawing.
 */
public abstract class SettingsComponents {

    /**
     * Each colour is computed once, at class initialisation, by passing a fixed long through
     * l1.b0_2.d.
     */
    public static final long colorAccent = l1.b0_2.d(4279667711L);
    public static final long colorAccent2 = l1.b0_2.d(4282229247L);
    public static final long colorSuccess = l1.b0_2.d(4287323382L);
    public static final long colorInfo = l1.b0_2.d(4284162486L);
    public static final long colorError = l1.b0_2.d(4294929250L);
    public static final long colorDanger = l1.b0_2.d(4294952043L);
    public static final long colorBad = l1.b0_2.d(4294944297L);
    public static final long colorYellow = l1.b0_2.d(4294955130L);
    public static final float spacingLarge;
    public static final float iconSize;
    public static final AppState defaultTheme;
    public static final o0.i2_2 themeLocal;

    public static final void backgroundOverlay(e1.o_2 modifier, o0.g0_2 composer, final int i) {
        composer.X(-859198887);
        // OR-ing in 6 fills the modifier's slot, so (i2 & 3) != 2 is true only when bit 0 of i is
        // set. On that branch the passed modifier is replaced by e1.l_2.a, and the replaced value
        // goes to the stored object below.
        int i2 = i | 6;
        e1.o_2 actualModifier;
        if (composer.O(i2 & 1, (i2 & 3) != 2)) {
            actualModifier = e1.l_2.a;
            e1.o_2 modifierD = s.p1_2.d(actualModifier, 24);
            x.d_2 shape = x.e_2.a;
            long jD = colorDanger;
            l0.y0_2.a(modifierD, shape, l1.u_2.b(0.18f, jD), 0L, 0.0f, n.m_2.a(1, l1.u_2.b(0.48f, jD)), CardColors.dangerDotContent, composer, 14156160, 56);
        } else {
            app.kontakt.client.R();
            actualModifier = modifier;
        }
        // The stored object receives i, not i2, so flags worked out in this call are never carried
        // into the next one.
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new ActionButtonContent3(actualModifier, i, 1);
        }
    }

    public static final void bottomHomeLogo(final boolean z, final HomeUiState uiState, final y9.a_2 function0, final e1.o_2 modifier, o0.g0_2 composer, final int i) {
        composer.X(1433979157);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.f(modifier) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024: bit 0 plus the low "unchanged" bit of each of the four
        // slots. The test is false only when bit 0 is clear and every slot reads 2, 16, 128 and
        // 1024, which is 1170.
        if (composer.O(i2 & 1, (i2 & 1171) != 1170)) {
            boolean zIsConnected = isConnected(uiState);
            // The order of the checks matters. Connected with no network gives colorBad, connected
            // and active gives colorSuccess, and everything else, including disconnected, gives
            // colorAccent.
            long jIsConnectionActive = (zIsConnected && uiState.networkStatus == ConnectivityState.NoNetwork) ? colorBad : (zIsConnected && isConnectionActive(uiState)) ? colorSuccess : colorAccent;
            l.p_2 cubicEasing = l.s_2.a;
            o0.h2_2 stateA = k.k0_2.a(jIsConnectionActive, l.d_2.o(420, cubicEasing, 2), "bottomHomeLogoAccent", composer, 384, 8);
            o0.h2_2 stateA2 = l.e_2.a(z ? 22 : 36, l.d_2.o(360, cubicEasing, 2), "bottomHomeLogoOffsetY", composer, 384, 8);
            o0.h2_2 stateB = l.e_2.b(z ? 1.0f : 0.95f, l.d_2.o(360, cubicEasing, 2), "bottomHomeLogoScale", composer);
            // The shadow alpha animates to zero when disconnected, so the shadow fades out rather
            // than vanishing.
            o0.h2_2 stateB2 = l.e_2.b(isConnected(uiState) ? 0.58f : 0.0f, l.d_2.o(420, cubicEasing, 2), "bottomHomeLogoShadowAlpha", composer);
            o0.h2_2 stateA3 = k.k0_2.a(z ? l1.u_2.b(0.22f, l1.u_2.c) : l1.u_2.b(0.1f, l1.u_2.c), l.d_2.o(300, cubicEasing, 2), "bottomHomeLogoBorder", composer, 384, 8);
            // i2 & 896 passes function0's slot (128/256/512) on unchanged, because it already sits
            // where pressable expects its third argument.
            e1.o_2 modifierC = pressable(s.p1_2.d(s.p1_2.j(modifier, 96), 104), false, function0, composer, i2 & 896, 1);
            b2.r0_2 measurePolicyD = s.m_2.d(e1.b_2.e, false);
            long compoundKey = composer.T;
            // Folds the 64-bit key into an int by XOR-ing its high and low halves.
            int i6 = (int) (compoundKey ^ compoundKey >>> 32);
            y0.h_2 compositionLocalMapM = composer.l();
            e1.o_2 modifierC2 = e1.a_2.c(modifierC, composer);
            d2.h_2.a.getClass();
            d2.f_2 layoutNodeConstructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(layoutNodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(measurePolicyD, composer, d2.g_2.f);
            o0.p_2.x(compositionLocalMapM, composer, d2.g_2.e);
            o0.p_2.x(i6, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(modifierC2, composer, d2.g_2.d);
            o0.h2_2 stateB3 = l.e_2.b(z ? 0.42f : 0.0f, l.d_2.o(350, cubicEasing, 2), "homeGlow", composer);
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 glowModifier = s.p1_2.g(s.c_2.r(0.0f, 12, 1, modifierCompanion), 86);
            long j = ((l1.u_2) stateA.getValue()).a;
            long jB = l1.u_2.b(((Number) stateB3.getValue()).floatValue(), j);
            l1.u_2 glowColor = new l1.u_2(jB);
            long j2 = l1.u_2.f;
            s.m_2.a(n.m_2.e(glowModifier, p7.g_2.i(a.a_2.G(new l1.u_2[]{glowColor, new l1.u_2(j2)}), 0L, 0.0f, 14), null, 6), composer, 0);
            // The shadow sits 44 below the badge's animated offset: 22 + 44 = 66 when z is set, 36
            // + 44 = 80 otherwise.
            e1.o_2 modifierG = i1.g_2.a(s.p1_2.h(s.c_2.r(0.0f, ((a3.f_2) stateA2.getValue()).d + 44, 1, modifierCompanion), 78, 25), 16, l1.b0_2.b);
            long j3 = ((l1.u_2) stateA.getValue()).a;
            long jB2 = l1.u_2.b(((Number) stateB2.getValue()).floatValue(), j3);
            s.m_2.a(n.m_2.e(modifierG, p7.g_2.i(a.a_2.G(new l1.u_2[]{new l1.u_2(jB2), new l1.u_2(j2)}), 0L, 0.0f, 14), x.e_2.a, 4), composer, 0);
            long j4 = ((l1.u_2) stateA.getValue()).a;
            long j5 = ((l1.u_2) stateA3.getValue()).a;
            e1.o_2 modifierR = s.c_2.r(0.0f, ((a3.f_2) stateA2.getValue()).d, 1, modifierCompanion);
            float fFloatValue = ((Number) stateB.getValue()).floatValue();
            // The same animated scale is applied to both axes, so the badge keeps its proportions.
            drawBrandBadge(60, 19, j4, j5, i1.g_2.i(modifierR, fFloatValue, fFloatValue), composer, 54, 0);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new HealthReport(z, uiState, function0, modifier, i);
        }
    }

    public static final void bottomNavItem(final String str, final ButtonIcon buttonIcon, final boolean z, final y9.a_2 function0, o0.g0_2 composer, final int i) {
        composer.X(1281568749);
        // Only z and function0 are tested here; the str and buttonIcon slots come from i as
        // passed.
        int i2 = i | (composer.g(z) ? 256 : 128) | (composer.h(function0) ? 2048 : 1024);
        if (composer.O(i2 & 1, (i2 & 1171) != 1170)) {
            long jI;
            // Each W must be closed by p(false) on the same branch. In the else branch
            // getDefaultNavColor runs between the two calls, so keep it inside that pair.
            if (z) {
                composer.W(-1068039657);
                composer.p(false);
                jI = colorAccent2;
            } else {
                composer.W(-1068039150);
                jI = getDefaultNavColor(composer);
                composer.p(false);
            }
            o0.h2_2 stateA = k.k0_2.a(jI, l.d_2.o(220, l.s_2.a, 2), "bottomNavColor", composer, 384, 8);
            // i2 >> 3 & 896 moves function0's flags from 1024/2048 down to 128/256.
            e1.o_2 modifierC = pressable(s.p1_2.j(e1.l_2.a, 64), false, function0, composer, i2 >> 3 & 896 | 6, 1);
            e1.e_2 alignment = e1.b_2.q;
            s.s_2 rowPolicy = s.q_2.a(s.h_2.g(4), alignment, composer, 54);
            long compoundKey = composer.T;
            int i5 = (int) (compoundKey ^ compoundKey >>> 32);
            y0.h_2 compositionLocalMapM = composer.l();
            e1.o_2 modifierC2 = e1.a_2.c(modifierC, composer);
            d2.h_2.a.getClass();
            d2.f_2 layoutNodeConstructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(layoutNodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(compositionLocalMapM, composer, d2.g_2.e);
            o0.p_2.x(i5, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(modifierC2, composer, d2.g_2.d);
            showStatusItem(buttonIcon, 20, ((l1.u_2) stateA.getValue()).a, null, composer, 54, 8);
            long j = ((l1.u_2) stateA.getValue()).a;
            o2.n0_2 textStyle = o2.n0_2.a(((l0.f1_2) composer.j(l0.g1_2.a)).n, 0L, ba.a_2.B(9.5), null, null, 0L, 0L, null, 16777213);
            StyledText(str, null, j, 0L, null, null, 0L, new z2.k_2(3), 0L, 2, false, 1, 0, null, textStyle, composer, 6, 3120, 54778);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new SettingsRowLambda(str, buttonIcon, z, function0, i, 3);
        }
    }

    public static final void hintText(final String str, o0.g0_2 composer, final int i) {
        composer.X(1497281750);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composer.O(i2 & 1, (i2 & 3) != 2)) {
            l0.y0_2.a(null, x.e_2.a, l1.u_2.b(0.08f, l1.u_2.c), 0L, 0.0f, n.m_2.a(1, getDefaultCardColor(composer)), y0.i_2.d(-1384500901, new LabelContent(str, 4), composer), composer, 12583296, 57);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new u.g_2(i, 2, str);
        }
    }

    public static final void highlightBar(final UiMessage uiMessage, final y9.a_2 function0, o0.g0_2 composer, final int i) {
        composer.X(911839220);
        // Mask 19 is 1 + 2 + 16. It covers bit 0 and the low bit of the uiMessage slot and the
        // function0 slot.
        int i2 = (composer.f(uiMessage) ? 4 : 2) | i | (composer.h(function0) ? 32 : 16);
        if (composer.O(i2 & 1, (i2 & 19) != 18)) {
            // i2 << 3 & 896 moves function0's flags from 16/32 up to 128/256.
            e1.o_2 modifierQ1 = pressable(s.p1_2.c(e1.l_2.a, 1.0f), false, function0, composer, i2 << 3 & 896 | 6, 1);
            x.d_2 iconPainterA = x.e_2.a(19);
            // Unread messages get a stronger fill (0.04 against 0.024) and an accent border. Read
            // messages get the default card border.
            long jB = uiMessage.unread ? l1.u_2.b(0.04f, l1.u_2.c) : l1.u_2.b(0.024f, l1.u_2.c);
            long defaultCardColor;
            if (uiMessage.unread) {
                composer.W(104176871);
                composer.p(false);
                defaultCardColor = l1.u_2.b(0.18f, colorAccent);
            } else {
                composer.W(104177663);
                defaultCardColor = getDefaultCardColor(composer);
                composer.p(false);
            }
            long j = defaultCardColor;
            l0.y0_2.a(modifierQ1, iconPainterA, jB, 0L, 0.0f, n.m_2.a(1.0f, j), y0.i_2.d(-463641991, new b1.a_2(21, uiMessage), composer), composer, 12582912, 56);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new d0.q_2(i, 20, uiMessage, function0);
        }
    }

    public static final void loadingSpinner(final float f, final float f2, e1.o_2 modifier, o0.g0_2 composer, final int i) {
        composer.X(1151235929);
        // OR-ing in 3072 fills the modifier's slot, and the first branch replaces the passed
        // modifier with e1.l_2.a.
        int i2 = i | 3072;
        if (composer.O(i2 & 1, (i2 & 1171) != 1170)) {
            modifier = e1.l_2.a;
            e1.o_2 modifierD = s.p1_2.g(modifier, f);
            composer.W(1155954714);
            Object objRememberedValue = composer.L();
            // A new v6.e0_2 is built only when the value read back equals o0.j_2.a. Otherwise the
            // earlier instance is reused.
            if (objRememberedValue == o0.j_2.a) {
                objRememberedValue = new v6.e0_2(21);
                composer.g0(objRememberedValue);
            }
            e1.o_2 layerModifier = i1.g_2.d(modifier, (y9.l_2) objRememberedValue);
            composer.p(false);
            e1.o_2 modifierH = modifierD.h(layerModifier);
            b2.r0_2 measurePolicyD = s.m_2.d(e1.b_2.h, false);
            long compoundKey = composer.T;
            int i3 = (int) (compoundKey ^ compoundKey >>> 32);
            y0.h_2 compositionLocalMapM = composer.l();
            e1.o_2 modifierC = e1.a_2.c(modifierH, composer);
            d2.h_2.a.getClass();
            d2.f_2 layoutNodeConstructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(layoutNodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(measurePolicyD, composer, d2.g_2.f);
            o0.p_2.x(compositionLocalMapM, composer, d2.g_2.e);
            o0.p_2.x(i3, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(modifierC, composer, d2.g_2.d);
            long jB = l1.u_2.b(0.12f, l1.u_2.c);
            drawBrandBadge(f, f2, colorAccent, jB, null, composer, 3510, 16);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new SpacerContent(f, f2, i, modifier);
        }
    }

    public static final void messagesSection(final List list, final boolean z, final boolean z2, final y9.a_2 function0, final y9.a_2 function02, final y9.l_2 transform, final y9.a_2 function03, final e1.o_2 modifier, o0.g0_2 composer, final int i) {
        composer.X(-1796929770);
        // The eight argument slots run from bit 1 upward. 4793490 is the sum of each slot's low
        // flag (2, 16, ... 4194304), and the mask adds bit 0.
        int i4 = i | (composer.h(list) ? 4 : 2) | (composer.g(z) ? 32 : 16) | (composer.g(z2) ? 256 : 128) | (composer.h(function0) ? 2048 : 1024) | (composer.h(function02) ? 16384 : 8192) | (composer.h(transform) ? 131072 : 65536) | (composer.h(function03) ? 1048576 : 524288) | (composer.f(modifier) ? 8388608 : 4194304);
        int unreadCount = 0;
        if (composer.O(i4 & 1, (4793491 & i4) != 4793490)) {
            // Count unread messages
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // The counter is pre-incremented and checked for going negative. An overflow
                    // past Integer.MAX_VALUE ends in the call below, and if that call returns,
                    // throw null raises NullPointerException.
                    if (((UiMessage) it.next()).unread && ++unreadCount < 0) {
                        a.a_2.S();
                        throw null;
                    }
                }
            }
            // i4 >> 6 & 112 moves function0 from 1024/2048 to 16/32, and i4 >> 15 & 896 moves
            // modifier from 4194304/8388608 to 128/256.
            showRoutingCard("Сообщения", function0, modifier, y0.i_2.d(-479035177, new u.g_2(unreadCount, function02), composer), 14, 0.0f, y0.i_2.d(406087466, new MessageListContent(z, list, z2, unreadCount, function03, transform), composer), composer, i4 >> 6 & 112 | 1600518 | i4 >> 15 & 896, 32);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new SampleOrigin(list, z, z2, function0, function02, transform, function03, modifier, i);
        }
    }

    public static final void payButton(final String str, final boolean z, final boolean z2, final y9.a_2 function0, o0.g0_2 composer, final int i) {
        composer.X(331170256);
        // str's flags start at 32/16. The lowest slot's bits come only from i.
        int i3 = i | (composer.f(str) ? 32 : 16) | (composer.g(z) ? 256 : 128) | (composer.g(z2) ? 2048 : 1024) | (composer.h(function0) ? 16384 : 8192);
        if (composer.O(i3 & 1, (i3 & 9363) != 9362)) {
            Strings strings = (Strings) composer.j(VpnStrings.deferredValue);
            // Disabled buttons fade to 0.45 alpha over 220. The same z is passed to pressable as
            // its second argument.
            o0.h2_2 stateB = l.e_2.b(z ? 1.0f : 0.45f, l.d_2.o(220, l.s_2.a, 2), "payAlpha", composer);
            e1.o_2 modifierD = s.p1_2.d(s.c_2.y(s.p1_2.c(e1.l_2.a, 1.0f), 0.0f, 5, 0.0f, 0.0f, 13), 48);
            // z moves from 128/256 to 16/32 and function0 from 8192/16384 to 128/256. The 6 fills
            // the first slot.
            int i6 = (i3 >> 3 & 112) | 6 | (i3 >> 6 & 896);
            l0.y0_2.a(pressable(modifierD, z, function0, composer, i6, 0), x.e_2.a(18), l1.u_2.f, 0L, 0.0f, null, y0.i_2.d(1103662891, new PayLabelContent(stateB, z2, strings, str), composer), composer, 12583296, 120);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new ActionLambda(str, z, z2, function0, i, 0);
        }
    }

    public static final long themeColor(o0.g0_2 composer) {
        return ((AppState) composer.j(themeLocal)).primaryColor;
    }

    public static final long themeSecondaryColor(o0.g0_2 composer) {
        return ((AppState) composer.j(themeLocal)).secondaryColor;
    }

    public static final void gradientBackground(final e1.o_2 modifier, o0.g0_2 composer, final int i) {
        composer.X(878854434);
        int i2 = (composer.f(modifier) ? 4 : 2) | i;
        if (composer.O(i2 & 1, (i2 & 3) != 2)) {
            // The height is fixed at spacingLarge, and the width is given 1.0f.
            e1.o_2 modifierC = s.p1_2.d(s.p1_2.c(modifier, 1.0f), spacingLarge);
            // The ramp runs from l1.u_2.f at 0 through the theme colour at 0.42, 0.84 and 0.97
            // alpha to the full theme colour at 1.0. The positions rise from 0 to 1.
            j9.j_2 stop0 = new j9.j_2(0.0f, new l1.u_2(l1.u_2.f));
            j9.j_2 stop1 = new j9.j_2(0.18f, new l1.u_2(l1.u_2.b(0.42f, themeColor(composer))));
            j9.j_2 stop2 = new j9.j_2(0.42f, new l1.u_2(l1.u_2.b(0.84f, themeColor(composer))));
            j9.j_2 stop3 = new j9.j_2(0.72f, new l1.u_2(l1.u_2.b(0.97f, themeColor(composer))));
            j9.j_2 stop4 = new j9.j_2(1.0f, new l1.u_2(themeColor(composer)));
            s.m_2.a(n.m_2.e(modifierC, p7.g_2.l(new j9.j_2[]{stop0, stop1, stop2, stop3, stop4}), null, 6), composer, 0);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scopeUpdateRecordEndRestartGroup = composer.r();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.d = new ActionButtonContent3(modifier, i, 0);
        }
    }

    // Turns a "yyyy-MM-dd..." string into "dd.MM.yyyy"; other input is returned unchanged
    public static final String formatDate(String str) {
        // Only a result of exactly ten characters is reformatted. Characters 8–9 become the day,
        // 5–6 the month and 0–3 the year. The separators and digits are not checked.
        String strI0 = ha.m_2.I0(str, 10);
        if (strI0.length() != 10) {
            return str;
        }
        return strI0.substring(8, 10) + "." + strI0.substring(5, 7) + "." + strI0.substring(0, 4);
    }

    // Formats a ruble amount with space-separated thousands, e.g. "1 500 ₽"
    public static final String formatRubles(int amount) {
        // Grouping follows the ru-RU locale. The replace maps only commas, so any other grouping
        // character the locale supplies is kept. Negative amounts keep their minus sign.
        return String.format(Locale.forLanguageTag("ru-RU"), "%,d \u20bd", Arrays.copyOf(new Object[]{Integer.valueOf(amount)}, 1)).replace(',', ' ');
    }
}
