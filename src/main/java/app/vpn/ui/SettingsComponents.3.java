package app.vpn.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shared colors and composable pieces for the settings and info screens. Each composable follows
 * one pattern: it computes change bits, skips its body when the composer allows, and registers a
 * restart lambda that calls it again with the same arguments.
 */
public abstract class SettingsComponents {
    public static final float bottomPadding;
    public static final float spacingLarge;
    public static final float iconSize;
    public static final long colorAccent = l1.b0_2.d(4279667711L);
    public static final long colorAccent2 = l1.b0_2.d(4282229247L);
    public static final long ColorForestGreen = l1.b0_2.d(4278934456L);
    public static final long colorSuccess = l1.b0_2.d(4287323382L);
    public static final long colorAmber = l1.b0_2.d(4289170426L);
    public static final long colorInfo = l1.b0_2.d(4284162486L);
    public static final long colorError = l1.b0_2.d(4294929250L);
    public static final long colorDanger = l1.b0_2.d(4294952043L);
    public static final long colorYellow = l1.b0_2.d(4294955130L);
    public static final long colorMuted = l1.b0_2.d(4291062272L);
    public static final long colorDisabled = l1.b0_2.d(4281722561L);
    public static final l0.f1_2 typography;

    public static final void networkWaitPlaceholder(String text, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-752172104);
        int dirty = changed | (composer.f(text) ? 4 : 2) | 0x30;
        e1.o_2 resultModifier;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The wave value runs from -0.55 to 1.55 over 1550 ms and then restarts. Because the
            // range goes past both ends of [0, 1], the highlight can start fully off the left edge
            // and leave fully off the right edge.
            l.y_2 shimmer = l.d_2.d(l.d_2.m("networkWaitShimmer", composer), -0.55F, 1.55F,
                    l.d_2.l(l.d_2.o(1550, l.s_2.b, 2), l.i0_2.Restart, 4), "networkWaitShimmerWave", composer, 29064);
            Float startOffset = 0.0F;
            long startColor = l1.u_2.b(0.62F, getPowerMiddleColor(composer));
            l1.u_2 startColorValue = new l1.u_2(startColor);
            j9.j_2 startStop = new j9.j_2(startOffset, startColorValue);
            // Each of the three moving stops is clamped to [0, 1], so the stops stay in ascending
            // order. For example, a wave value of 0.1 gives lead 0 (clamped from -0.08), peak 0.1
            // and trail 0.28. At -0.55 all three collapse onto offset 0.
            Float leadOffset = k8.b_2.m(((Number) shimmer.f.getValue()).floatValue() - 0.18F, 0.0F, 1.0F);
            long leadColor = l1.u_2.b(0.7F, getPowerMiddleColor(composer));
            l1.u_2 leadColorValue = new l1.u_2(leadColor);
            j9.j_2 leadStop = new j9.j_2(leadOffset, leadColorValue);
            Float peakOffset = k8.b_2.m(((Number) shimmer.f.getValue()).floatValue(), 0.0F, 1.0F);
            long peakColor = getPowerBottomColor(composer);
            l1.u_2 peakColorValue = new l1.u_2(peakColor);
            j9.j_2 peakStop = new j9.j_2(peakOffset, peakColorValue);
            Float trailOffset = k8.b_2.m(((Number) shimmer.f.getValue()).floatValue() + 0.18F, 0.0F, 1.0F);
            long trailColor = l1.u_2.b(0.7F, getPowerMiddleColor(composer));
            l1.u_2 trailColorValue = new l1.u_2(trailColor);
            j9.j_2 trailStop = new j9.j_2(trailOffset, trailColorValue);
            // The fixed end stops use the same 0.62 alpha. The band then fades into a steady base
            // tint on both sides.
            Float endOffset = 1.0F;
            long endColor = l1.u_2.b(0.62F, getPowerMiddleColor(composer));
            l1.u_2 endColorValue = new l1.u_2(endColor);
            j9.j_2[] stops = {startStop, leadStop, peakStop, trailStop, new j9.j_2(endOffset, endColorValue)};
            // Gradient end point (260, 0) packed as an offset
            long gradientEnd = (long) Float.floatToRawIntBits(260.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // Colors and offsets are split into two parallel lists of five. Entry i in each list
            // must describe the same stop.
            ArrayList colors = new ArrayList<>(5);
            for (int index = 0; index < 5; index++) {
                long color = ((l1.u_2) stops[index].e).a;
                colors.add(new l1.u_2(color));
            }
            ArrayList offsets = new ArrayList<>(5);
            for (int index = 0; index < 5; index++) {
                offsets.add(Float.valueOf(((Number) stops[index].d).floatValue()));
            }
            l1.f0_2 gradient = new l1.f0_2(colors, offsets, 0L, gradientEnd);
            o2.n0_2 baseStyle = ((l0.f1_2) composer.j(l0.g1_2.a)).l;
            long letterSpacing = ba.a_2.C(0);
            float alpha = baseStyle.a.a.a();
            o2.f0_2 spanStyle = baseStyle.a;
            long fontSize = spanStyle.b;
            s2.s_2 fontWeight = spanStyle.c;
            s2.o_2 fontStyle = spanStyle.d;
            s2.p_2 fontSynthesis = spanStyle.e;
            s2.i_2 fontFamily = spanStyle.f;
            String fontFeatureSettings = spanStyle.g;
            z2.a_2 baselineShift = spanStyle.i;
            z2.p_2 textGeometricTransform = spanStyle.j;
            v2.b_2 localeList = spanStyle.k_3;
            long background = spanStyle.l;
            z2.l_2 textDecoration = spanStyle.m;
            l1.o0_2 shadow = spanStyle.n;
            n1.e_2 drawStyle = spanStyle.p;
            o2.t_2 paragraphStyle = baseStyle.b;
            int textAlign = paragraphStyle.a;
            int textDirection = paragraphStyle.b;
            long lineHeight = paragraphStyle.c;
            z2.q_2 textIndent = paragraphStyle.d;
            o2.x_2 platformStyle = baseStyle.c;
            z2.i_2 lineHeightStyle = paragraphStyle.f;
            int lineBreak = paragraphStyle.g;
            int hyphens = paragraphStyle.h;
            z2.s_2 textMotion = paragraphStyle.i;
            // Copies every field of the theme style except the brush, which becomes the animated
            // gradient, and letter spacing, which is forced to 0.
            Object defaultTextStyle = o2.n0_2.d;
            o2.w_2 platformSpanStyle = platformStyle != null ? platformStyle.a : null;
            z2.b_2 brushStyle = new z2.b_2(gradient, alpha);
            o2.f0_2 shimmerSpanStyle = new o2.f0_2(brushStyle, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                    fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
                    textDecoration, shadow, platformSpanStyle, drawStyle);
            o2.v_2 platformParagraphStyle = platformStyle != null ? platformStyle.b : null;
            o2.t_2 shimmerParagraphStyle = new o2.t_2(textAlign, textDirection, lineHeight, textIndent,
                    platformParagraphStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
            o2.n0_2 shimmerStyle = new o2.n0_2(shimmerSpanStyle, shimmerParagraphStyle, platformStyle);
            s2.s_2 textWeight = s2.s_2.h;
            resultModifier = e1.l_2.a;
            StyledText(text, resultModifier, 0L, 0L, textWeight, null, 0L, null, 0L, 2, false, 1, 0, null, shimmerStyle,
                    composer, dirty & 0xe | 0x30030, 3120, 55260);
        } else {
            // Skip path: the previous output is kept, and the supplied modifier is passed through
            // to the restart lambda.
            app.kontakt.client.R();
            resultModifier = modifier;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new d0.q_2(changed, 22, text, resultModifier);
        }
    }

    public static final void loadingIndicator(int changed, o0.g0_2 composer) {
        composer.X(-1276111865);
        // This composable has no parameters of its own, so it can skip only when changed is zero.
        if (composer.O(changed & 1, changed != 0)) {
            s.m_2.a(n.m_2.f(s.p1_2.d(s.c_2.y(s.p1_2.c(e1.l_2.a, 1.0F), 70, 0.0F, 0.0F, 0.0F, 14), 1),
                    getOutlineColor(composer), l1.b0_2.b), composer, 0);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PendingMessage(changed, 4);
        }
    }

    public static final void signalStrengthBars(Integer pingMs, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-2047711358);
        // Each parameter owns a group of low bits that records whether it changed. The body is
        // skipped only when bit 0 allows it and no tracked parameter reports a change.
        int dirty = (composer.f(pingMs) ? 4 : 2) | changed | 0x30;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            SignalQuality signalQuality;
            // An unknown ping shows one bar in a faint neutral color rather than zero bars.
            if (pingMs == null) {
                signalQuality = new SignalQuality(1, l1.u_2.b(0.34F, l1.u_2.c));
            } else {
                int intValue = pingMs;
                long goodColor = colorDisabled;
                // Bounds are inclusive. 350 ms gives four bars, 351 to 800 gives three, 801 to
                // 1500 gives two, and anything slower gives one. The first two tiers share
                // colorDisabled.
                if (intValue <= 350) {
                    signalQuality = new SignalQuality(4, goodColor);
                } else if (pingMs.intValue() <= 800) {
                    signalQuality = new SignalQuality(3, goodColor);
                } else if (pingMs.intValue() <= 1500) {
                    signalQuality = new SignalQuality(2, colorDanger);
                } else {
                    signalQuality = new SignalQuality(1, colorError);
                }
            }
            float rowWidth = 28;
            e1.l_2 baseModifier = e1.l_2.a;
            e1.o_2 rowModifier = s.p1_2.d(s.p1_2.j(baseModifier, rowWidth), 22);
            s.l0_2 defaultArrangement = s.h_2.a;
            s.n1_2 rowPolicy = s.m1_2.a(new s.f_2(2, new q8.c_2(1)), e1.b_2.o, composer, 54);
            long compoundKey = composer.T;
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves.
            int compoundKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materializedModifier = e1.a_2.c(rowModifier, composer);
            d2.f_2 nodeConstructor = d2.g_2.b;
            // Node creation must come before the policy, locals, key hash and modifier are set.
            // The setter calls apply to the node that was just created or reused.
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compoundKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materializedModifier, composer, d2.g_2.d);
            composer.W(-470806230);
            // Always draws four bars, and the first signalQuality.bars of them are filled. Heights
            // step by 4: 7, 11, 15, 19. Unfilled bars use a 12% neutral tint, so the full height
            // stays visible.
            for (int bar = 0; bar < 4; bar++) {
                boolean filled = bar < signalQuality.bars;
                float barWidth = 4;
                s.m_2.a(n.m_2.f(i1.g_2.b(s.p1_2.d(s.p1_2.j(baseModifier, barWidth), bar * 4 + 7), x.e_2.a(barWidth)),
                        filled ? signalQuality.color : l1.u_2.b(0.12F, l1.u_2.c), l1.b0_2.b), composer, 0);
            }
            // Closes the bar-loop group and then the row node, in the reverse order they were
            // opened.
            composer.p(false);
            composer.p(true);
            modifier = baseModifier;
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new d0.q_2(changed, 23, pingMs, modifier);
        }
    }

    public static final void securitySection(y9.l_2 onOpen, o0.g0_2 composer, int changed) {
        composer.X(928295002);
        int dirty = (composer.h(onOpen) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ScreenTitleBar("Юридическая безопасность", y0.i_2.d(308010581, new SectionBody(0, onOpen), composer), composer, 54);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new o0.k2_2(onOpen, changed, 1);
        }
    }

    public static final void toggleCard(RoutingApp routingApp, y9.a_2 onClick, y9.l_2 onToggle, o0.g0_2 composer, int changed) {
        boolean selected = routingApp.selected;
        composer.X(551163774);
        // Change bits: routingApp uses 4/2, onClick uses 32/16 and onToggle uses 256/128. The skip
        // mask 0x93 checks all three together with bit 0.
        int dirty = changed | (composer.f(routingApp) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.h(onToggle) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // A null onToggle makes the row non-toggleable instead of ignoring toggles.
            boolean toggleable = onToggle != null;
            e1.o_2 cardModifier = s.p1_2.c(e1.l_2.a, 1.0F);
            x.d_2 shape = x.e_2.a(20);
            long accent = colorAccent;
            long containerColor = selected ? l1.u_2.b(0.055F, accent) : l1.u_2.b(0.025F, l1.u_2.c);
            float borderWidth = 1;
            long borderColor;
            // Each branch opens its own keyed group. This keeps the composable read in the
            // unselected branch from shifting the slots of the selected branch.
            if (selected) {
                composer.W(1387424689);
                composer.p(false);
                borderColor = l1.u_2.b(0.18F, accent);
            } else {
                composer.W(1387425481);
                borderColor = getOutlineColor(composer);
                composer.p(false);
            }
            l0.y0_2.a(cardModifier, shape, containerColor, 0L, 0.0F, n.m_2.a(borderWidth, borderColor),
                    y0.i_2.d(969186627, new SettingsRowLambda(routingApp, onClick, toggleable, onToggle), composer), composer,
                    12582918, 56);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new d0.k_2(routingApp, onClick, onToggle, changed, 5);
        }
    }

    public static final void linksSection(y9.l_2 onOpen, o0.g0_2 composer, int changed) {
        composer.X(-520940198);
        int dirty = (composer.h(onOpen) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ScreenTitleBar("Ссылки", y0.i_2.d(-1141224619, new SectionBody(1, onOpen), composer), composer, 54);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new o0.k2_2(onOpen, changed, 2);
        }
    }

    public static final void sectionHeader(String text, long color, o0.g0_2 composer, int changed) {
        composer.X(351223731);
        // The chip fill and border both derive from the one color, at 12% and 30% alpha.
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.e(color) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            l0.y0_2.a(null, x.e_2.a, l1.u_2.b(0.12F, color), 0L, 0.0F, n.m_2.a(1, l1.u_2.b(0.3F, color)),
                    y0.i_2.d(-804845362, new ChipLambda(color, text), composer), composer, 12582912, 57);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ChipLambda(changed, color, text);
        }
    }

    public static final void infoItemCard(String title, String value, String subtitle, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-887658144);
        // The title's bits are computed only when the caller has not already supplied them in
        // changed.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(title) ? 4 : 2) : changed) | (composer.f(value) ? 32 : 16)
                | (composer.f(subtitle) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            l0.y0_2.a(s.p1_2.e(94, 0.0F, 2, modifier), x.e_2.a(18), l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, getOutlineColor(composer)),
                    y0.i_2.d(-469635291, new InfoCardContent(1, title, value, subtitle), composer), composer, 12583296, 56);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new y0.c_2(title, value, subtitle, modifier, changed, 4);
        }
    }

    public static final void connectionStatusRow(PowerButtonState powerButtonState, VpnState vpnState, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        long accentColor = powerButtonState.accentColor;
        composer.X(707864464);
        // 0x180 marks the modifier slot as static, so only powerButtonState can force a recompose.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(powerButtonState) ? 4 : 2) : changed) | 0x180;
        e1.o_2 resultModifier;
        if (composer.O(dirty & 1, (dirty & 0x83) != 130)) {
            ConnectionStatus status;
            boolean highlighted;
            // Highlighted while connected or during any transition
            if (!powerButtonState.connected && (status = powerButtonState.status) != ConnectionStatus.Connecting
                    && status != ConnectionStatus.Updating && status != ConnectionStatus.Disconnecting) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            e1.e_2 verticalAlignment = e1.b_2.q;
            s.s_2 rowPolicy = s.q_2.a(s.h_2.g(10), verticalAlignment, composer, 54);
            long compoundKey = composer.T;
            int compoundKeyHash = (int) (compoundKey ^ compoundKey >>> 32);
            y0.h_2 localMap = composer.l();
            e1.l_2 baseModifier = e1.l_2.a;
            e1.o_2 materializedModifier = e1.a_2.c(baseModifier, composer);
            d2.f_2 nodeConstructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compoundKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materializedModifier, composer, d2.g_2.d);
            String title = powerButtonState.title;
            long textColor = getPowerBottomColor(composer);
            // Starts from the theme style and overrides size 22, line height 28 and letter spacing
            // 0.
            o2.n0_2 baseStyle = ((l0.f1_2) composer.j(l0.g1_2.a)).e;
            long fontSize = ba.a_2.C(22);
            long lineHeight = ba.a_2.C(28);
            o2.n0_2 titleStyle = o2.n0_2.a(baseStyle, 0L, fontSize, null, null, ba.a_2.C(0), lineHeight, null, 16646013);
            StyledText(title, null, textColor, 0L, s2.s_2.g, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    196608, 3120, 55258);
            x.d_2 pillShape = x.e_2.a;
            long containerColor = highlighted ? l1.u_2.b(0.12F, accentColor) : l1.u_2.b(0.04F, l1.u_2.c);
            float borderWidth = 1;
            long borderColor;
            // Separate keyed groups per branch, as in the card border, because only the
            // non-highlighted branch reads a composable color.
            if (highlighted) {
                composer.W(2022167513);
                composer.p(false);
                borderColor = l1.u_2.b(0.25F, accentColor);
            } else {
                composer.W(2022168305);
                borderColor = getOutlineColor(composer);
                composer.p(false);
            }
            n.u_2 border = n.m_2.a(borderWidth, borderColor);
            long contentColor;
            // While highlighted, the pill uses the state's own content color. Otherwise it falls
            // back to the themed middle color.
            if (highlighted) {
                composer.W(2022170480);
                composer.p(false);
                contentColor = powerButtonState.contentColor;
            } else {
                composer.W(2022170993);
                contentColor = getPowerMiddleColor(composer);
                composer.p(false);
            }
            l0.y0_2.a(null, pillShape, containerColor, contentColor, 0.0F, border,
                    y0.i_2.d(1363726241, new y.m_2(powerButtonState, highlighted), composer), composer, 12582912, 49);
            // Ends the row node opened above. It must pair with Z().
            composer.p(true);
            resultModifier = baseModifier;
        } else {
            app.kontakt.client.R();
            resultModifier = modifier;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new b1.h_2(powerButtonState, vpnState, resultModifier, changed, 9);
        }
    }

    public static final void infoScreen(VpnState vpnState, y9.a_2 onBack, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-369041514);
        int dirty = changed | (composer.h(vpnState) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered values below are recomputed only when their key changes or their slot is
            // still empty on first composition.
            Context context = (Context) composer.j(e2.k0_2.b);
            boolean contextChanged = composer.f(context);
            Object storeSlot = composer.L();
            o0.c_2 emptySlot = o0.j_2.a;
            // A new context produces a new TrafficUsageStore. Everything keyed on the store, such
            // as the effect lambda, follows it.
            if (contextChanged || storeSlot == emptySlot) {
                storeSlot = new app.kontakt.vpn.TrafficUsageStore(context);
                composer.g0(storeSlot);
            }
            app.kontakt.vpn.TrafficUsageStore trafficUsageStore = (app.kontakt.vpn.TrafficUsageStore) storeSlot;
            Object usageSlot = composer.L();
            // The usage state is seeded once from preferences at the current time and is not
            // re-read on later recompositions. After that it changes only through usageState.
            if (usageSlot == emptySlot) {
                SharedPreferences preferences = trafficUsageStore.preferences;
                usageSlot = o0.p_2.r(app.kontakt.vpn.TrafficUsageStore.readUsage(preferences, a.a_2.X(System.currentTimeMillis())));
                composer.g0(usageSlot);
            }
            o0.w0_2 usageState = (o0.w0_2) usageSlot;
            Object[] savedInputs = new Object[0];
            Object savedFactory = composer.L();
            if (savedFactory == emptySlot) {
                savedFactory = new n.z0_2(22);
                composer.g0(savedFactory);
            }
            o0.w0_2 savedState = (o0.w0_2) b1.p_2.c(savedInputs, (y9.a_2) savedFactory, composer);
            VpnStrings vpnStrings = (VpnStrings) composer.j(LocalVpnStrings.local);
            boolean languageChanged = composer.d(vpnStrings.language.ordinal());
            Object documentsSlot = composer.L();
            // The document list is keyed on the language ordinal. Ordinal 0 selects
            // LegalDocuments.primary and ordinal 1 selects secondary. Any other ordinal goes to
            // x0_2.n() and returns before the list is stored.
            if (languageChanged || documentsSlot == emptySlot) {
                Language language = vpnStrings.language;
                List primaryDocuments = LegalDocuments.primary;
                int ordinal = language.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        androidx.lifecycle.x0_2.n();
                        return;
                    }
                    documentsSlot = LegalDocuments.secondary;
                } else {
                    documentsSlot = LegalDocuments.primary;
                }
                composer.g0(documentsSlot);
            }
            Iterable documents = (List) documentsSlot;
            Object[] selectionInputs = new Object[0];
            Object selectionFactory = composer.L();
            if (selectionFactory == emptySlot) {
                selectionFactory = new n.z0_2(23);
                composer.g0(selectionFactory);
            }
            o0.w0_2 selectedIdState = (o0.w0_2) b1.p_2.c(selectionInputs, (y9.a_2) selectionFactory, composer);
            LegalDocumentId selectedId = (LegalDocumentId) selectedIdState.getValue();
            LegalDocument legalDocument;
            // Picks the first document whose id is the selected id by reference. If nothing is
            // selected, or the id is not in the current language's list, the result is null.
            if (selectedId != null) {
                Iterator iterator = documents.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((LegalDocument) candidate).id != selectedId) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    legalDocument = (LegalDocument) candidate;
                    break;
                }
            } else {
                legalDocument = null;
            }
            boolean storeChanged = composer.h(trafficUsageStore);
            Object effectSlot = composer.L();
            // The effect lambda is rebuilt only when the store instance changes, so it stays tied
            // to the store that feeds usageState.
            if (storeChanged || effectSlot == emptySlot) {
                effectSlot = new app.kontakt.vpn.VpnEffectLambda(trafficUsageStore, usageState, null, 29);
                composer.g0(effectSlot);
            }
            y9.p_2 effect = (y9.p_2) effectSlot;
            o0.p_2.f(j9.y_2.a, composer, effect);
            titledScreen("Информация", onBack, modifier, null, 0.0F, 0.0F,
                    y0.i_2.d(-1876892758, new InfoScreenContent(vpnState, savedState, selectedIdState, context, usageState), composer),
                    composer, dirty & 0x380 | (dirty & 0x70 | 0x180006), 56);
            boolean selectionChanged = composer.f(selectedIdState);
            Object dismissSlot = composer.L();
            if (selectionChanged || dismissSlot == emptySlot) {
                dismissSlot = new d0.j_2(selectedIdState, 19);
                composer.g0(dismissSlot);
            }
            // Runs after the screen content, and a null document is passed straight through. The
            // dismiss lambda is remembered per selectedIdState, so it clears the same state the
            // content sets.
            showRuleHeader(legalDocument, (y9.a_2) dismissSlot, composer, 8);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new d0.k_2(vpnState, onBack, modifier, changed, 3);
        }
    }
}
