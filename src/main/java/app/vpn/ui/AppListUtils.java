/*
 * Defines a shared colour palette, aliases for values from SettingsComponents, a set of drawing
 * routines and three plain checks: whether an app is excluded, whether a subscription counts as
 * valid, and whether the connection is up. Each drawing method takes a composer and a changed mask
 * and builds a dirty mask with one 3-bit slot per parameter. It runs its body only when composer.O
 * returns true and otherwise calls composer.R. Every drawing method ends by handing an object that
 * holds its original arguments to the non-null result of composer.r(). drawServerStatusCard relies
 * on isConnected, and getPrimaryColor supplies the unselected border for the radio and checkmark
 * buttons.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.bootstrap.SubscriptionProfile;
import app.bootstrap.SubscriptionStatus;

/**
 * The class is abstract and every member shown is static, so callers reach everything through the
 * class name.
 */
public abstract class AppListUtils extends SettingsComponents {

    /**
     * Each colour is a fixed literal passed once through l1.b0_2.d when the class loads. Here
     * colorAccent marks the selected radio, checkmark and chip and the non-LTE badge foreground.
     * colorAccent2 and colorAmber are server badge backgrounds, and colorSuccess is the LTE badge
     * foreground.
     */
    public static final long colorAccent = l1.b0_2.d(4279667711L);
    public static final long colorAccent2 = l1.b0_2.d(4282229247L);
    public static final long ColorForestGreen = l1.b0_2.d(4278934456L);
    public static final long colorSuccess = l1.b0_2.d(4287323382L);
    public static final long colorAmber = l1.b0_2.d(4289170426L);
    public static final long colorInfo = l1.b0_2.d(4284162486L);
    public static final long colorError = l1.b0_2.d(4294929250L);
    public static final long colorDanger = l1.b0_2.d(4294952043L);
    public static final long colorDisabled = l1.b0_2.d(4281722561L);
    // This part of the class reads its shared sizes, theme local and package lists from SettingsComponents.
    public static final float bottomPadding = SettingsComponents.bottomPadding;
    public static final float iconSize = SettingsComponents.iconSize;
    public static final float RingPressedScale = SettingsComponents.RingPressedScale;
    public static final float spacingLarge = SettingsComponents.spacingLarge;
    public static final o0.i2_2 themeLocal = SettingsComponents.themeLocal;
    public static final l0.f1_2 typography = SettingsComponents.typography;
    /**
     * isAppExcluded tests this set against the package name lowercased with Locale.US, so an entry
     * only matches if it is stored in lower case.
     */
    public static final Set<String> excludedPackages = SystemPackageNames;
    public static final List<String> excludedPackagePrefixes = SystemPackagePrefixes;
    /**
     * isAppExcluded uses these entries as keywords against the app name, which is lowercased with
     * the default locale.
     */
    public static final List<String> entries = SystemAppNames;

    /**
     * Lays out a column with spacing 10 that holds two status items: a traffic-mode item and a
     * routing item. The dirty slots are ui 0xE, trafficInterface 0x70, onTrafficClick 0x380 and
     * onRoutingClick 0x1C00.
     */
    public static final void drawServerStatusCard(KontaktUiState ui, String trafficInterface, y9.a_2 onTrafficClick, y9.a_2 onRoutingClick, o0.g0_2 composer, int changed) {
        composer.X(-1761007899);
        // ui is always queried with composer.h. The other three parameters are queried only when
        // their slot in changed is zero.
        int dirty = (composer.h(ui) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.f(trafficInterface) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onTrafficClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onRoutingClick) ? 2048 : 1024;
        }
        // 1171 is 0x493, which keeps bit 0 and the low bit of each of the four slots. With changed
        // 0 and every composer check false, dirty is 2|16|128|1024 = 1170, so the second argument
        // to composer.O is false.
        if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            ServerItem activeServer = ui.findActiveServer();
            ServerItem selectedServer = ui.findSelectedServer();
            String connectedServerName = null;
            String serverName;
            // An explicit selection wins. Otherwise the saved selectedServerId is used unless
            // it is null or rejected by s0.
            if (selectedServer != null) {
                serverName = selectedServer.title;
            } else {
                serverName = ui.selectedServerId;
                if (serverName == null || ha.m_2.s0(serverName)) {
                    serverName = null;
                }
            }
            // The remembered server is only shown while connected without an explicit choice
            if (serverName != null && activeServer == null && isConnected(ui)) {
                connectedServerName = serverName;
            }
            // The badge background depends on the active server. With no active server it is
            // colorAccent2, and with an LTE server it is colorAmber. Any other active server uses
            // getPowerBottomColor, which is given the composer and so is called between that
            // branch's W and p(false).
            long serverBadgeBg;
            if (activeServer == null) {
                composer.W(-111463665);
                composer.p(false);
                serverBadgeBg = colorAccent2;
            } else if (activeServer.isLte()) {
                composer.W(-111462094);
                composer.p(false);
                serverBadgeBg = colorAmber;
            } else {
                composer.W(-111461144);
                serverBadgeBg = getPowerBottomColor(composer);
                composer.p(false);
            }
            // An LTE active server gets colorSuccess. Every other case gets colorAccent, including
            // the case with no active server.
            long serverBadgeFg = activeServer != null && activeServer.isLte() ? colorSuccess : colorAccent;
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(10), e1.b_2.p, composer, 6);
            long keyHash = composer.T;
            // Folds the 64-bit key into an int by XORing its two halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materialized = e1.a_2.c(e1.l_2.a, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            // composer.S chooses between k with the node factory and j0. The five o0.p_2 calls
            // that follow keep the order: measure policy, local map, key hash, t, then the
            // materialized modifier. drawRadioButton, drawCheckmarkButton and drawTrafficRow use
            // the same order.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compositeKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            // Uses the active server's title when there is one. Otherwise it uses
            // connectedServerName, which is non-null only when connected with a remembered name,
            // and in all other cases it is null.
            String trafficSubtitle = activeServer != null ? activeServer.title : connectedServerName;
            String connectionLabel = getConnectionLabel(ui);
            ServerItem currentServer = ui.findActiveServer();
            // Makes a second findActiveServer call and picks one of three fixed hints: no active
            // server, an LTE server, or any other server.
            String serverHint = currentServer != null
                    ? currentServer.isLte()
                    ? "LTE-режим для сетей с белым списком"
                    : "Выбранный рабочий сервер"
                    : "Подберем сервер сами";
            // Shifting left by 15 and masking with 0x1C00000 moves the onTrafficClick slot from
            // 0x380 up to 0x1C00000 in the callee's mask. 0x186 adds constant bits for the fixed
            // arguments.
            showStatusItem(AppIcon.Globe, trafficSubtitle, "РЕЖИМ ПОДКЛЮЧЕНИЯ", connectionLabel, serverHint, serverBadgeBg, serverBadgeFg, onTrafficClick, composer, dirty << 15 & 0x1c00000 | 0x186, 0);
            // Two slots are moved into the callee's mask. The trafficInterface slot 0x70 becomes
            // 0x1C00 through the shift by 6, and the onRoutingClick slot 0x1C00 becomes 0x1C00000
            // through the shift by 12.
            showStatusItem(AppIcon.Route, null, "ЧТО ПУСКАТЬ НАПРЯМУЮ", trafficInterface, "Приложения и сайты без VPN", 0L, 0L, onRoutingClick, composer, dirty << 6 & 0x1c00 | 0x6186 | dirty << 12 & 0x1c00000, 98);
            composer.p(true);
        } else {
            composer.R();
        }
        o0.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Stores the original changed mask rather than dirty, together with the four arguments
            // and the constant 2.
            endRestartGroup.d = new y0.c_2(ui, trafficInterface, onTrafficClick, onRoutingClick, changed, 2);
        }
    }

    /**
     * Draws a 24-unit circular box with a border of width 1.7. When selected, it also draws an
     * 8-unit inner dot in colorAccent.
     */
    public static final void drawRadioButton(boolean selected, o0.g0_2 composer, int changed) {
        composer.X(-1112744328);
        int dirty = (composer.g(selected) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            long outerBorderColor = colorAccent;
            long ringColor;
            if (selected) {
                composer.W(99561758);
                composer.p(false);
                ringColor = outerBorderColor;
            } else {
                composer.W(99562148);
                ringColor = getPrimaryColor(composer);
                composer.p(false);
            }
            o0.h2_2 checkedBorder = k.k0_2.a(ringColor, l.d_2.o(240, l.s_2.a, 2), "radioOuter", composer, 384, 8);
            e1.l_2 modifierBase = e1.l_2.a;
            e1.o_2 sized = s.p1_2.g(modifierBase, 24);
            x.d_2 circle = x.e_2.a;
            e1.o_2 clipped = i1.g_2.b(sized, circle);
            long fillColor = l1.u_2.f;
            l1.l0_2 rectangle = l1.b0_2.b;
            e1.o_2 ringModifier = n.m_2.g(n.m_2.f(clipped, fillColor, rectangle), 1.7f, ((l1.u_2) checkedBorder.getValue()).a, circle);
            b2.r0_2 boxMeasurePolicy = s.m_2.d(e1.b_2.h, false);
            long keyHash = composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materialized = e1.a_2.c(ringModifier, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxMeasurePolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compositeKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            // Both branches call W with their own key and share the single p(false) that follows.
            // After that, p(true) is the last call of the body.
            if (selected) {
                composer.W(2088194706);
                s.m_2.a(n.m_2.f(i1.g_2.b(s.p1_2.g(modifierBase, 8), circle), outerBorderColor, rectangle), composer, 0);
            } else {
                composer.W(1936600304);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        o0.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // drawCheckmarkButton uses the same class with 2 in place of 1.
            endRestartGroup.d = new PriceNoticeContent(changed, 1, selected);
        }
    }

    /**
     * Reads KontaktNeutralColors from themeLocal, so a value must be provided there before this is
     * called.
     */
    public static final long getPrimaryColor(o0.g0_2 composer) {
        return ((KontaktNeutralColors) composer.j(themeLocal)).ink;
    }

    /**
     * Builds a column that holds a box with the day ring and the day count, followed by the unit
     * label "дн.".
     */
    public static final void drawTrafficRow(int daysLeft, int totalDays, long ringColor, float ringSize, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(-864417829);
        // 24576 is 0x6000, which fills the modifier slot directly, so modifier is never queried.
        // The ringSize slot (0x1C00) carries only what changed supplies.
        int dirty = changed | (composer.d(daysLeft) ? 4 : 2) | (composer.d(totalDays) ? 32 : 16) | (composer.e(ringColor) ? 256 : 128) | 24576;
        e1.o_2 usedModifier;
        // 9363 is 0x2493, which is bit 0 plus the low bit of each of the five slots.
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            e1.l_2 modifierBase = e1.l_2.a;
            e1.o_2 columnModifier = s.p1_2.j(modifierBase, 68);
            e1.e_2 crossAxis = e1.b_2.q;
            s.s_2 columnPolicy = s.q_2.a(s.h_2.b, crossAxis, composer, 48);
            long keyHash = composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materialized = e1.a_2.c(columnModifier, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
            d2.e_2 setLocalMap = d2.g_2.e;
            o0.p_2.x(localMap, composer, setLocalMap);
            Integer keyHashValue = compositeKeyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(keyHashValue, composer, setKeyHash);
            d2.d_2 keyHashBlock = d2.g_2.h;
            o0.p_2.t(composer, keyHashBlock);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(materialized, composer, setModifier);
            // Box holding the ring and the day count
            b2.r0_2 boxMeasurePolicy = s.m_2.d(e1.b_2.h, false);
            long boxKeyHash = composer.T;
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            y0.h_2 boxLocalMap = composer.l();
            e1.o_2 boxMaterialized = e1.a_2.c(modifierBase, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxMeasurePolicy, composer, setMeasurePolicy);
            o0.p_2.x(boxLocalMap, composer, setLocalMap);
            k.g0_2.G(boxCompositeKeyHash, composer, setKeyHash, composer, keyHashBlock);
            o0.p_2.x(boxMaterialized, composer, setModifier);
            e1.o_2 ringModifier = s.p1_2.g(modifierBase, ringSize);
            // invalid is set when a slot holds the value written for a true query: 4 for daysLeft,
            // 32 for totalDays or 256 for ringColor. For example, a new daysLeft sets slot 0xE to
            // 4, so a fresh ProgressRingDrawer2 is built and stored with g0.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | (((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0));
            Object drawRing = composer.L();
            // Otherwise the cached drawer is reused unless composer.L returns o0.j_2.a. ringSize
            // is not part of this check; it reaches the ring only through ringModifier, which is
            // rebuilt on each run.
            if (invalid != 0 || drawRing == o0.j_2.a) {
                drawRing = new ProgressRingDrawer2(daysLeft, totalDays, ringColor);
                composer.g0(drawRing);
            }
            n.m_2.b(ringModifier, (y9.l_2) drawRing, composer, 0);
            // The count is shown exactly as given through String.valueOf, so a negative value or
            // one above totalDays is printed unchanged.
            String daysText = String.valueOf(daysLeft);
            long daysColor = getPowerBottomColor(composer);
            o0.i2_2 localTypography = l0.g1_2.a;
            o2.n0_2 daysStyle = ((l0.f1_2) composer.j(localTypography)).g;
            LocalizedText(daysText, null, daysColor, 0L, s2.s_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, daysStyle, composer, 196608, 0, 65498);
            composer.p(true);
            long unitColor = getPowerTopColor(composer);
            o2.n0_2 unitStyle = o2.n0_2.a(((l0.f1_2) composer.j(localTypography)).l, 0L, ba.a_2.B(10.5), null, null, 0L, ba.a_2.C(14), null, 16646141);
            s2.s_2 unitWeight = s2.s_2.g;
            LocalizedText("дн.", s.c_2.y(modifierBase, 0.0f, 5, 0.0f, 0.0f, 13), unitColor, 0L, unitWeight, null, 0L, new z2.k_2(3), 0L, 0, false, 0, 0, null, unitStyle, composer, 196662, 0, 64984);
            composer.p(true);
            // When the body runs, the stored object receives modifierBase instead of the caller's
            // modifier. When the body is skipped, the caller's modifier is passed on.
            usedModifier = modifierBase;
        } else {
            composer.R();
            usedModifier = modifier;
        }
        o0.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextBlockContent(daysLeft, totalDays, ringColor, ringSize, (e1.Modifier) usedModifier, changed);
        }
    }

    /**
     * Follows the same structure as drawRadioButton, with a 28-unit circle, a fixed border width
     * of 2 and a 9-unit inner dot.
     */
    public static final void drawCheckmarkButton(boolean selected, o0.g0_2 composer, int changed) {
        composer.X(165650793);
        int dirty = (composer.g(selected) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            e1.l_2 modifierBase = e1.l_2.a;
            e1.o_2 sized = s.p1_2.g(modifierBase, 28);
            x.d_2 circle = x.e_2.a;
            e1.o_2 clipped = i1.g_2.b(sized, circle);
            long fillColor = l1.u_2.f;
            l1.l0_2 rectangle = l1.b0_2.b;
            e1.o_2 filled = n.m_2.f(clipped, fillColor, rectangle);
            float borderWidth = 2;
            long accent = colorAccent;
            long backgroundColor;
            if (selected) {
                composer.W(276629583);
                composer.p(false);
                backgroundColor = accent;
            } else {
                composer.W(276629973);
                backgroundColor = getPrimaryColor(composer);
                composer.p(false);
            }
            // The border colour comes straight from the selected branch; there is no intermediate
            // state object as in drawRadioButton.
            e1.o_2 bordered = n.m_2.g(filled, borderWidth, backgroundColor, circle);
            b2.r0_2 boxMeasurePolicy = s.m_2.d(e1.b_2.h, false);
            long keyHash = composer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materialized = e1.a_2.c(bordered, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxMeasurePolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            o0.p_2.x(compositeKeyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            if (selected) {
                composer.W(-870598603);
                s.m_2.a(n.m_2.f(i1.g_2.b(s.p1_2.g(modifierBase, 9), circle), accent, rectangle), composer, 0);
            } else {
                composer.W(-968255981);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        o0.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PriceNoticeContent(changed, 2, selected);
        }
    }

    // Excluded: this app, disabled apps, listed packages, package prefixes and app-name keywords
    public static final boolean isAppExcluded(Context context, ApplicationInfo applicationInfo, String packageName, String appName) {
        // The checks return true on the first match. The own package and disabled apps are handled
        // before any lowercasing. packageName and appName are both dereferenced, so a null in
        // either throws.
        if (packageName.equals(context.getPackageName())) {
            return true;
        }
        if (!applicationInfo.enabled) {
            return true;
        }
        Locale locale = Locale.US;
        // Using Locale.US gives the same lowercase package name under every device locale.
        String str = packageName.toLowerCase(locale);

        Locale locale2 = Locale.getDefault();

        String str2 = appName.toLowerCase(locale2);
        Set<String> excludedApps = AppListUtils.excludedPackages;
        if (excludedApps.contains(str)) {
            return true;
        }
        List<String> prefixes = AppListUtils.excludedPackagePrefixes;
        // The prefixes and keywords are tried in list order, and the first hit ends the scan.
        for (String prefix : prefixes) {
            if (ha.t_2.h0(str, prefix, false)) {
                return true;
            }
        }
        List<String> list = AppListUtils.entries;
        for (String keyword : list) {
            if (ha.m_2.k0(str2, keyword, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws a chip with shape x.e_2.a(7) whose content is LabelContent(label, 2).
     */
    public static final void drawTagChip(String label, boolean selected, o0.g0_2 composer, int changed) {
        composer.X(-1406086371);
        // 19 is 0x13: bit 0 plus the low bits of the label and selected slots.
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            x.d_2 chipShape = x.e_2.a(7);
            long accent = colorAccent;
            // When selected, the fill uses 0.28 with colorAccent and the border 0.0 with
            // colorAccent. When not selected, the fill uses 0.045 with l1.u_2.c and the border
            // 0.28 with colorAccent.
            l0.y0_2.a(null, chipShape, selected ? l1.u_2.b(0.28f, accent) : l1.u_2.b(0.045f, l1.u_2.c), 0L, 0.0f,
                    n.m_2.a(1, l1.u_2.b(selected ? 0.0f : 0.28f, accent)), y0.i_2.d(1939964642, new LabelContent(label, 2), composer), composer,
                    12582912, 57);
        } else {
            composer.R();
        }
        o0.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new y.m_2(label, selected, changed, 4);
        }
    }

    /**
     * Wraps an AppsScreen inside showRoutingCard titled "Маршруты", passing along the app lists,
     * the filter state and every callback.
     */
    public static final void drawRoutesScreen(List apps, ArrayList disallowedApps, boolean canExpand, String filterText, y9.a_2 onBack, y9.l_2 onFilterChange, y9.l_2 onToggleExpanded,
            y9.a_2 onToggleFilter, y9.p_2 onToggleApp, e1.o_2 modifier, o0.g0_2 composer, int changed) {
        composer.X(1358578278);
        int dirty = changed | (composer.h(apps) ? 4 : 2) | (composer.h(disallowedApps) ? 32 : 16) | (composer.g(canExpand) ? 256 : 128)
                | (composer.f(filterText) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192) | (composer.h(onFilterChange) ? 131072 : 65536)
                | (composer.h(onToggleExpanded) ? 1048576 : 524288) | (composer.h(onToggleFilter) ? 8388608 : 4194304) | (composer.h(onToggleApp) ? 67108864 : 33554432)
                | (composer.f(modifier) ? 536870912 : 268435456);
        // 306783379 is 0x12492493: bit 0 plus the low bit of each of the ten 3-bit slots, the last
        // being modifier at 0x70000000.
        if (composer.O(dirty & 1, (306783379 & dirty) != 306783378)) {
            Object[] inputs = new Object[0];
            // The n.z0_2(24) initializer is created once and stored with g0, so later runs pass
            // the same object to b1.p_2.c along with an empty inputs array.
            Object initializer = composer.L();
            if (initializer == o0.j_2.a) {
                initializer = new n.z0_2(24);
                composer.g0(initializer);
            }
            o0.w0_2 savedState = (o0.w0_2) b1.p_2.c(inputs, (y9.a_2) initializer, composer);
            // Shifting right by 9 and masking with 0x70 moves the onBack slot 0xE000 to 0x70.
            // Shifting right by 21 and masking with 0x380 moves the modifier slot 0x70000000 to
            // 0x380. This matches onBack and modifier being the callee's second and third
            // arguments. AppsScreen takes its arguments in an order different from this method's
            // parameters.
            showRoutingCard("Маршруты", onBack, modifier, null, 14, 0.0f,
                    y0.i_2.d(443950202, new AppsScreen(savedState, disallowedApps, canExpand, filterText, onToggleExpanded, onToggleFilter, apps, onFilterChange, onToggleApp), composer), composer,
                    dirty >> 9 & 0x70 | 0x186006 | dirty >> 21 & 0x380, 40);
        } else {
            composer.R();
        }
        o0.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentScreen(apps, disallowedApps, canExpand, filterText, onBack, onFilterChange, onToggleExpanded, onToggleFilter, onToggleApp, modifier, changed);
        }
    }

    /**
     * A null profile is invalid. A TRIAL state, or a plan equal to "trial" ignoring case, is valid
     * regardless of expiry. Any other profile needs an expiresAtIso that is non-null and not
     * rejected by ha.m_2.s0. For example, plan "pro" with a null expiry gives false. plan is
     * dereferenced only when the state is not TRIAL.
     */
    public static final boolean isSubscriptionValid(SubscriptionProfile subscriptionDetails) {
        if (subscriptionDetails != null) {
            if (subscriptionDetails.state != SubscriptionStatus.TRIAL && !subscriptionDetails.plan.equalsIgnoreCase("trial")) {
                String expiresAt = subscriptionDetails.expiresAtIso;
                if (expiresAt == null || ha.m_2.s0(expiresAt)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final void drawTitleText(String title, boolean isLoading, y9.a_2 onRefresh, o0.g0_2 composer, int changed, int defaults) {
        composer.X(1643521215);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(isLoading) ? 32 : 16);
        // Bit 4 of defaults marks onRefresh as defaulted. Its slot is then filled with 384 instead
        // of querying composer.h, and the callback becomes null inside the body.
        int onRefreshDefault = defaults & 4;
        int dirty2;
        y9.a_2 onRefreshClick;
        if (onRefreshDefault != 0) {
            dirty2 = dirty | 384;
            onRefreshClick = onRefresh;
        } else {
            onRefreshClick = onRefresh;
            dirty2 = dirty | (composer.h(onRefresh) ? 256 : 128);
        }
        if (composer.O(dirty2 & 1, (dirty2 & 147) != 146)) {
            if (onRefreshDefault != 0) {
                onRefreshClick = null;
            }
            // The background uses 0.055 with l1.u_2.c while loading and 0.03 otherwise. The border
            // colour comes from getBorderColor.
            l0.y0_2.a(null, x.e_2.a, l1.u_2.b(isLoading ? 0.055f : 0.03f, l1.u_2.c), 0L, 0.0f, n.m_2.a(1, getBorderColor(composer)),
                    y0.i_2.d(981081434, new ButtonContent(onRefreshClick, isLoading, title), composer), composer, 12582912, 57);
        } else {
            composer.R();
        }
        o0.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            // Receives onRefreshClick, which is null only when defaulted and the body ran, plus
            // the untouched defaults mask.
            endRestartGroup.d = new j0.f_2(title, isLoading, onRefreshClick, changed, defaults);
        }
    }

    public static final void drawLabeledValue(String label, String value, o0.g0_2 composer, int changed) {
        composer.X(-1736673732);
        int dirty;
        // Each parameter is queried only when its slot in changed is zero; otherwise the caller's
        // bits stand as given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            l0.y0_2.a(s.p1_2.c(e1.l_2.a, 1.0f), x.e_2.a(18), l1.u_2.b(0.025f, l1.u_2.c), 0L, 0.0f, n.m_2.a(1, getBorderColor(composer)),
                    y0.i_2.d(-1426918313, new LabelledTextContent(label, value), composer), composer, 12583302, 56);
        } else {
            composer.R();
        }
        o0.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new l.t0_2(changed, 4, label, value);
        }
    }

    /**
     * Only Connected and UpdatingRoute count as connected; every other state yields false.
     * drawServerStatusCard uses this to decide whether to show the remembered server name.
     */
    public static final boolean isConnected(KontaktUiState ui) {
        boolean z = false;
        ConnectionState connectionState = ui.connectionStatus;
        if (connectionState == ConnectionState.Connected || connectionState == ConnectionState.UpdatingRoute) {
            z = true;
        }
        return z;
    }

    public static final void drawAddEmailSection(EmailAttachUiState newEmailAttachUi, y9.a_2 onAttachedEmailsClick, y9.l_2 onNewEmailInputChange, y9.l_2 onSaveEmailClick, y9.a_2 onClearEmailInputClick, y9.a_2 onDeleteLastEmailClick, o0.g0_2 composer, int changed) {
        composer.X(1998618610);
        // newEmailAttachUi is queried with composer.f while the callbacks use composer.h. 74899 is
        // 0x12493: bit 0 plus the low bit of each of the six slots.
        int dirty = changed | (composer.f(newEmailAttachUi) ? 4 : 2) | (composer.h(onAttachedEmailsClick) ? 32 : 16) | (composer.h(onNewEmailInputChange) ? 256 : 128) | (composer.h(onSaveEmailClick) ? 2048 : 1024)
                | (composer.h(onClearEmailInputClick) ? 16384 : 8192) | (composer.h(onDeleteLastEmailClick) ? 131072 : 65536);
        if (composer.O(dirty & 1, (74899 & dirty) != 74898)) {
            // The value read from VpnStrings.deferredValue is cast to LocalizedStatusFormatter, so
            // a different type provided there throws ClassCastException.
            LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            // Sheet visibility comes from newEmailAttachUi.visible. Shifting left by 3 moves the
            // onAttachedEmailsClick slot 0x70 to 0x380, matching its third position.
            // EmailVerificationScreen takes onDeleteLastEmailClick before onClearEmailInputClick,
            // the reverse of this method's parameter order.
            AnimatedSheet(newEmailAttachUi.visible, "Добавить email", onAttachedEmailsClick, false, 560, 0.0f, null, null, false,
                    y0.i_2.d(536374263, new EmailVerificationScreen(formatter, newEmailAttachUi, onNewEmailInputChange, onSaveEmailClick, onDeleteLastEmailClick, onClearEmailInputClick), composer), composer, dirty << 3 & 0x380 | 0x30006030,
                    488);
        } else {
            composer.R();
        }
        o0.o1_2 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StateUpdateAction(newEmailAttachUi, onAttachedEmailsClick, onNewEmailInputChange, onSaveEmailClick, onClearEmailInputClick, onDeleteLastEmailClick, changed);
        }
    }
}
