/*
 * Reusable UI pieces for the VPN screens: a highlighted status card, a square "K / VPN" badge, a
 * help screen wrapper, an icon lookup, an upper-cased caption and a three-ring animated loader.
 * Each function takes the composer plus the `changed` and `defaults` bit masks. It folds
 * per-parameter comparison results into a `dirty` mask, then either runs its body or calls
 * `composer.R()`. When `composer.r()` returns a non-null scope, each stores a holder of its
 * arguments in `scope.d`. Shared state is limited to the static colours and the theme and font
 * aliases set up once in the static block.
 */
package ui;

import android.content.Context;

import app.kontakt.client.R;
import common.HelpButtonScope;
import java.util.Locale;

import app.vpn.ui.*;

/**
 * Only static members; the theme fields below are aliases of values owned by SettingsComponents,
 * so both classes read the same objects.
 */
public abstract class UiComponents extends SettingsComponents {
    /**
     * Both colours are built once by passing a fixed packed value through `l1.b0_2.d`; StatusPanel
     * uses `colorAccent2` for the highlighted border.
     */
    public static final long colorAccent2 = l1.b0_2.d(4282229247L);
    public static final long colorDanger = l1.b0_2.d(4294952043L);
    public static final KontaktNeutralColors defaultTheme;
    /**
     * OrbitLoader reads this local through the composer and compares the result with
     * `defaultTheme` to choose its track colour.
     */
    public static final o0.i2_2 themeLocal;
    public static final s2.l_2 brandFontFamily;

    static {
        // The same theme local, colour scheme and brand font as SettingsComponents' (this part of
        // the screens' components names them apart).
        defaultTheme = DarkColorScheme;
        themeLocal = (o0.i2_2) LocalAppColors;
        brandFontFamily = UnboundedFontFamily;
    }

    /**
     * Draws a full-width bordered card whose `SettingsRowContent` shows the icon, title, subtitle
     * and optional trailing content. `defaults` bit 0x40 resets `highlighted` to false, 0x80
     * resets `enabled` to true and 0x100 resets `trailing` to null, but only when the body runs.
     */
    public static final void StatusPanel(AppIcon icon, long tint, String title, String subtitle, e1.o_2 modifier,
            boolean highlighted, boolean enabled, y9.p_2 trailing, y9.a_2 onClick, o0.g0_2 composer, int changed,
            int defaults) {
        composer.X(-1371749956);
        // Collect the "changed" bits of each parameter so the group can be skipped when nothing changed.
        int dirty;
        if ((changed & 0xc00) == 0) {
            dirty = (composer.f(subtitle) ? 2048 : 1024) | changed;
        } else {
            dirty = changed;
        }
        // Slots that are never compared receive fixed values: 0x36000 is always ORed in, and
        // 0x1b6000 also fills the `highlighted` slot when that parameter is defaulted.
        int dirtyHighlighted = 0x36000 | dirty;
        int highlightedDefault = defaults & 0x40;
        if (highlightedDefault != 0) {
            dirtyHighlighted = 0x1b6000 | dirty;
        } else if ((0x180000 & changed) == 0) {
            dirtyHighlighted |= composer.g(highlighted) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 0x80;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyHighlighted | 0xc00000;
        } else {
            dirtyEnabled = dirtyHighlighted | (composer.g(enabled) ? 8388608 : 4194304);
        }
        int trailingDefault = defaults & 0x100;
        int dirtyTrailing;
        y9.p_2 trailingContent;
        if (trailingDefault != 0) {
            dirtyTrailing = dirtyEnabled | 0x6000000;
            trailingContent = trailing;
        } else {
            trailingContent = trailing;
            // Each compared parameter adds the higher of its two values when `composer.h` or
            // `composer.f` returns true. For example, `trailing` adds 67108864 when that holds,
            // 33554432 when it does not, and 0x6000000 when it is defaulted.
            dirtyTrailing = dirtyEnabled | (composer.h(trailing) ? 67108864 : 33554432);
        }
        int dirtyAll = dirtyTrailing | (composer.h(onClick) ? 536870912 : 268435456);
        e1.o_2 usedModifier;
        // `0x12492493` keeps bit 0 and the lower bit of every slot. The comparison equals
        // 306783378 only when bit 0 is clear and each masked slot holds its lower value, including
        // the slots that come only from `changed`. Any other mix lets the body run.
        if (composer.O(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            LocalizedStatusFormatter strings = (LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue);
            e1.l_2 companion = e1.l_2.a;
            // The shifts move the `enabled` and `onClick` slots down to the positions
            // `withViewInsets` reads. For example, an `enabled` value of 8388608 becomes 32, and
            // an `onClick` value of 536870912 becomes 256.
            e1.o_2 cardModifier = withViewInsets(s.p1_2.c(companion, 1.0F), enabled, onClick, composer,
                    dirtyAll >> 18 & 0x70 | dirtyAll >> 21 & 0x380, 0);
            x.d_2 shape = x.e_2.a(18);
            // A highlighted card gets a slightly stronger fill (0.055 against 0.035 on `l1.u_2.c`)
            // and a 1.2 border width instead of 1.
            long containerColor = l1.u_2.b(highlighted ? 0.055F : 0.035F, l1.u_2.c);
            float borderWidth = highlighted ? (float) 1.2 : 1;
            long borderColor;
            if (highlighted) {
                // Each branch passes its own number to `composer.W` and closes with
                // `composer.p(false)`; only the plain branch makes its `getBorderColor` call
                // between the two.
                composer.W(303277071);
                composer.p(false);
                borderColor = l1.u_2.b(0.52F, colorAccent2);
            } else {
                composer.W(303277863);
                borderColor = getBorderColor(composer);
                composer.p(false);
            }
            l0.y0_2.a(cardModifier, shape, containerColor, 0L, 0.0F, n.m_2.a(borderWidth, borderColor),
                    y0.i_2.d(-908897833,
                            new SettingsRowContent(icon, tint, strings, trailingContent, title, subtitle), composer),
                    composer, 12582912, 56);
            // After the body runs, `e1.l_2.a` replaces the caller's modifier in the stored holder,
            // not the `modifier` argument.
            usedModifier = companion;
        } else {
            composer.R();
            usedModifier = modifier;
        }
        // The holder gets the resolved `highlighted`, `enabled` and `trailing` values but the
        // original `changed` and `defaults`.
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionButtonContent2(icon, tint, title, subtitle, usedModifier, highlighted, enabled,
                    trailingContent, onClick, changed, defaults);
        }
    }

    /**
     * Paints a square of side `size` with rounded corners, a fill and a 1-unit border, then
     * centres a large "K" above a smaller "VPN" caption in the brand font.
     */
    public static final void drawBrandBadge(float size, float cornerRadius, long background, long borderColor,
            e1.o_2 modifier, o0.g0_2 composer, int changed, int defaults) {
        composer.X(1440656136);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(cornerRadius) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(background) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(borderColor) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        e1.o_2 usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            usedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            usedModifier = modifier;
            dirty |= composer.f(modifier) ? 16384 : 8192;
        } else {
            usedModifier = modifier;
        }
        // `0x2493` masks bit 0 plus the lower bit of the five slots. With `changed` 0 and all five
        // comparisons false, `dirty` is 2|16|128|1024|8192 = 9362, so the test fails and
        // `composer.R()` runs.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            e1.l_2 companion = e1.l_2.a;
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            a3.c_2 density = (a3.c_2) composer.j(e2.l1_2.h);
            // Text sizes scale with the badge: a size of 40 gives 17.2 for the letter and 5.4 for
            // the caption before `density.u` converts them.
            long letterSize = density.u(0.43F * size);
            long captionSize = density.u(0.135F * size);
            x.d_2 shape = x.e_2.a(cornerRadius);
            e1.o_2 backgroundModifier = n.m_2.f(i1.g_2.b(s.p1_2.g(usedModifier, size), shape), background,
                    l1.b0_2.b);
            float oneDp = 1;
            e1.o_2 borderModifier = n.m_2.g(backgroundModifier, oneDp, borderColor, shape);
            b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
            long boxHashSource = composer.T;
            // Folds the 64-bit `composer.T` into an int by XOR-ing its high and low halves.
            int boxKeyHash = (int) (boxHashSource ^ boxHashSource >>> 32);
            y0.h_2 boxLocals = composer.l();
            e1.o_2 boxModifier = e1.a_2.c(borderModifier, composer);
            d2.f_2 nodeConstructor = d2.g_2.b;
            composer.Z();
            // `composer.k(nodeConstructor)` is called when `composer.S` is true, and
            // `composer.j0()` otherwise. The five setter calls that follow apply in both cases.
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(boxPolicy, composer, setMeasurePolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(boxLocals, composer, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(boxKeyHashValue, composer, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            o0.p_2.t(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(boxModifier, composer, setModifier);
            e1.o_2 columnPadding = s.c_2.r(0.0F, oneDp, 1, companion);
            e1.e_2 centerHorizontally = e1.b_2.q;
            s.s_2 columnPolicy = s.q_2.a(s.h_2.c, centerHorizontally, composer, 54);
            long columnHashSource = composer.T;
            int columnKeyHash = (int) (columnHashSource ^ columnHashSource >>> 32);
            y0.h_2 columnLocals = composer.l();
            e1.o_2 columnModifier = e1.a_2.c(columnPadding, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
            o0.p_2.x(columnLocals, composer, setLocals);
            // For the column, the key hash and its apply step go through a single `k.g0_2.G` call
            // instead of the separate `x`/`t` pair used for the box.
            k.g0_2.G(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            o0.p_2.x(columnModifier, composer, setModifier);
            long textColor = l1.u_2.c;
            s2.s_2 letterWeight = s2.s_2.i;
            long letterSpacing = ba.a_2.C(0);
            s2.l_2 fontFamily = brandFontFamily;
            o2.n0_2 letterStyle = new o2.n0_2(0L, letterSize, letterWeight, fontFamily, letterSpacing, 0, letterSize,
                    16645977);
            l0.e1_2.b("K", s.c_2.r(0.0F, oneDp, 1, i1.g_2.i(companion, 1.04F, 1.0F)), textColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 1, 0, null, letterStyle, composer, 438, 24576, 114680);
            long captionColor = l1.u_2.b(0.96F, textColor);
            s2.s_2 captionWeight = s2.s_2.h;
            long captionSpacing = ba.a_2.C(0);
            o2.n0_2 captionStyle = new o2.n0_2(0L, captionSize, captionWeight, fontFamily, captionSpacing, 0,
                    captionSize, 16645977);
            l0.e1_2.b("VPN", s.c_2.r(0.0F, -2, 1, companion), captionColor, 0L, null, null, 0L, null, 0L, 0, false,
                    1, 0, null, captionStyle, composer, 438, 24576, 114680);
            // Two closes are needed in this order: the first ends the column, the second ends the
            // box that wraps it.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new BoxContent(size, cornerRadius, background, borderColor, usedModifier, changed,
                    defaults);
        }
    }

    /**
     * Wraps `showRoutingCard` with a fixed title and a `ServerPanelContent` body built from the
     * current `Context` and state. All four parameters are compared on every call, whatever
     * `changed` already holds.
     */
    public static final void HelpButton(DiagnosticsUploadUiState state, y9.a_2 onBack, y9.a_2 onAction, e1.o_2 modifier,
            o0.g0_2 composer, int changed) {
        composer.X(-34540036);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.h(onBack) ? 32 : 16)
                | (composer.h(onAction) ? 256 : 128) | (composer.f(modifier) ? 2048 : 1024);
        // With no comparison returning true and `changed` 0, `dirty` is 2|16|128|1024 = 1170. The
        // masked value then equals 1170, so the body is skipped.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(e2.k0_2.b);
            showRoutingCard("Помощь", onBack, modifier, null, 0.0F, 0.0F,
                    y0.i_2.d(707500904, new ServerPanelContent(context, state, onAction, 2), composer), composer,
                    dirty & 0x70 | 0x180006 | dirty >> 3 & 0x380, 56);
        } else {
            composer.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HelpButtonScope(state, onBack, onAction, modifier, changed, 3);
        }
    }

    /**
     * Maps the icon's ordinal to a drawable and draws it at a square `size` with the given tint.
     * Defaults bit 8 replaces the modifier with `e1.l_2.a`.
     */
    public static final void ActionIcon(AppIcon icon, float size, long tint, e1.o_2 modifier, o0.g0_2 composer,
            int changed, int defaults) {
        composer.X(1057362048);
        int dirty;
        if ((changed & 6) == 0) {
            // The icon is compared by its ordinal through `composer.d`, not as an object.
            dirty = (composer.d(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(tint) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        e1.o_2 iconModifier;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                iconModifier = e1.l_2.a;
            } else {
                iconModifier = modifier;
            }
            int ordinal = icon.ordinal();
            // This starting value is what ordinals 23 and 24 end up with, because their case only
            // breaks.
            int drawable = R.drawable.ic_lucide_activity;
            switch (ordinal) {
                case 0:
                    drawable = R.drawable.ic_lucide_power;
                    break;
                case 1:
                    drawable = R.drawable.ic_lucide_chevron_right;
                    break;
                case 2:
                    drawable = R.drawable.ic_lucide_send;
                    break;
                case 3:
                    drawable = R.drawable.ic_lucide_arrow_left;
                    break;
                case 4:
                    drawable = R.drawable.ic_lucide_info;
                    break;
                case 5:
                    drawable = R.drawable.ic_lucide_bell;
                    break;
                case 6:
                    drawable = R.drawable.ic_lucide_copy;
                    break;
                case 7:
                    drawable = R.drawable.ic_lucide_sparkles;
                    break;
                case 8:
                    drawable = R.drawable.ic_lucide_clock;
                    break;
                case 9:
                    drawable = R.drawable.ic_lucide_message_circle_question;
                    break;
                case 10:
                    drawable = R.drawable.ic_lucide_life_buoy;
                    break;
                case 11:
                    drawable = R.drawable.ic_lucide_mail;
                    break;
                case 12:
                    drawable = R.drawable.ic_lucide_bot;
                    break;
                case 13:
                    drawable = R.drawable.ic_lucide_bug;
                    break;
                case 14:
                    drawable = R.drawable.ic_lucide_arrow_up;
                    break;
                case 15:
                    drawable = R.drawable.ic_lucide_globe;
                    break;
                case 16:
                    drawable = R.drawable.ic_lucide_route;
                    break;
                case 17:
                    drawable = R.drawable.ic_lucide_settings_2;
                    break;
                case 18:
                    drawable = R.drawable.ic_lucide_crown;
                    break;
                case 19:
                    drawable = R.drawable.ic_lucide_server;
                    break;
                case 20:
                    drawable = R.drawable.ic_lucide_check;
                    break;
                case 21:
                    drawable = R.drawable.ic_lucide_zap;
                    break;
                case 22:
                    drawable = R.drawable.ic_lucide_shield_check;
                    break;
                case 23:
                case 24:
                    break;
                case 25:
                    drawable = R.drawable.ic_lucide_x;
                    break;
                case 26:
                    drawable = R.drawable.ic_lucide_refresh_ccw;
                    break;
                // Any ordinal past 26 calls `androidx.lifecycle.x0_2.n()` and returns before
                // `composer.r()` is read, so no holder is stored on that path.
                default:
                    androidx.lifecycle.x0_2.n();
                    return;
            }
            // Moves the tint slot up three bits, so a tint value of 256 becomes 2048, and ORs in
            // the fixed 0x38.
            l0.k_2.a(y7.a_2.M(drawable, composer), s.p1_2.g(iconModifier, size), tint, composer,
                    0x38 | dirty << 3 & 0x1c00);
        } else {
            composer.R();
            iconModifier = modifier;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new IconContentLambda(icon, size, tint, (app.compose.ui.Modifier) iconModifier, changed, defaults);
        }
    }

    /**
     * Upper-cases `text` and draws it with the power-top colour, the base style adjusted by
     * `o2.n0_2.a` and weight `s2.s_2.i`.
     */
    public static final void UppercaseLabel(String text, o0.g0_2 composer, int changed) {
        composer.X(-602565823);
        // Only one parameter is tracked: the body is skipped when `changed & 3` is exactly 2,
        // meaning bit 0 is clear and the slot holds its lower value.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            // Passing a fixed locale to `toUpperCase` makes the result independent of the device's
            // default locale, since Java case mapping is locale-sensitive.
            Locale locale = Locale.forLanguageTag("ru-RU");
            String upperText = text.toUpperCase(locale);
            long color = getPowerTopColor(composer);
            o2.n0_2 style = o2.n0_2.a(((l0.f1_2) composer.j(l0.g1_2.a)).m, 0L, ba.a_2.C(13), null, null,
                    ba.a_2.C(0), 0L, null, 16777085);
            s2.s_2 weight = s2.s_2.i;
            LocalizedText(upperText, s.c_2.w(4, 0.0F, 2, e1.l_2.a), color, 0L, weight, null, 0L, null, 0L, 0, false, 0,
                    0, null, style, composer, 196656, 0, 65496);
        } else {
            composer.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            // `LabelContent` receives `changed`, the constant 1 and the original text, not the
            // upper-cased copy.
            scope.d = new LabelContent(changed, 1, text);
        }
    }

    /**
     * Draws a pulsing track, a rotating outer sweep ring and a counter-rotating inner ring half
     * the size. All three are driven by one infinite transition labelled "kontaktOrbitLoader".
     */
    public static final void OrbitLoader(e1.o_2 modifier, float size, float ringWidth, float coreWidth,
            o0.g0_2 composer, int changed, int defaults) {
        composer.X(584988256);
        // The modifier slot is forced to 6, which masks down to 2, so the modifier never by itself
        // makes the body run.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        int ringWidthDefault = defaults & 4;
        if (ringWidthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(ringWidth) ? 256 : 128;
        }
        int coreWidthDefault = defaults & 8;
        if (coreWidthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.c(coreWidth) ? 2048 : 1024;
        }
        float usedCoreWidth;
        e1.o_2 usedModifier;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // With `defaults` bit 4 the ring width becomes 4; with bit 8 the core width becomes
            // 2.4. Like the other defaults, these are applied only inside the body.
            if (ringWidthDefault != 0) {
                ringWidth = 4;
            }
            if (coreWidthDefault != 0) {
                coreWidth = (float) 2.4;
            }
            l.a0_2 transition = l.d_2.m("kontaktOrbitLoader", composer);
            k8.i_2 rotationEasing = l.s_2.b;
            l.c1_2 outerTween = l.d_2.o(1600, rotationEasing, 2);
            l.i0_2 restart = l.i0_2.Restart;
            // Outer and inner rotations run in opposite directions (0 to 360 and 360 to 0) and
            // restart each cycle. Pulse (0.6 to 1.0) and sweep (0.78 to 1.22) reverse instead of
            // jumping back.
            l.y_2 outerRotation = l.d_2.d(transition, 0.0F, 360.0F, l.d_2.l(outerTween, restart, 4),
                    "kontaktOrbitLoaderOuter", composer, 29112);
            l.y_2 innerRotation = l.d_2.d(transition, 360.0F, 0.0F,
                    l.d_2.l(l.d_2.o(980, rotationEasing, 2), restart, 4), "kontaktOrbitLoaderInner", composer, 29112);
            l.p_2 pulseEasing = l.s_2.a;
            l.c1_2 pulseTween = l.d_2.o(1800, pulseEasing, 2);
            l.i0_2 reverse = l.i0_2.Reverse;
            l.y_2 pulse = l.d_2.d(transition, 0.6F, 1.0F, l.d_2.l(pulseTween, reverse, 4), "kontaktOrbitLoaderPulse",
                    composer, 29112);
            l.y_2 sweep = l.d_2.d(transition, 0.78F, 1.22F, l.d_2.l(l.d_2.o(1180, pulseEasing, 2), reverse, 4),
                    "kontaktOrbitLoaderSweep", composer, 29112);
            long accentColor = themeSecondaryColor(composer);
            long trackColor;
            // The track is tinted at 0.12 of the accent when `z9.j_2.a` holds for the current
            // theme and `defaultTheme`; otherwise it uses 0.075 of `l1.u_2.c`.
            if (z9.j_2.a(composer.j(themeLocal), defaultTheme)) {
                trackColor = l1.u_2.b(0.12F, accentColor);
            } else {
                trackColor = l1.u_2.b(0.075F, l1.u_2.c);
            }
            e1.l_2 companion = e1.l_2.a;
            e1.o_2 sizeModifier = s.p1_2.g(companion, size);
            b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
            long hashSource = composer.T;
            int keyHash = (int) (hashSource ^ hashSource >>> 32);
            y0.h_2 locals = composer.l();
            e1.o_2 boxModifier = e1.a_2.c(sizeModifier, composer);
            d2.f_2 nodeConstructor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxPolicy, composer, d2.g_2.f);
            o0.p_2.x(locals, composer, d2.g_2.e);
            o0.p_2.x(keyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(boxModifier, composer, d2.g_2.d);
            e1.o_2 trackModifier = s.c_2.m();
            int ringWidthBits = dirty & 0x380;
            // `|` rather than `||` makes every comparison call run on each pass, whatever the
            // earlier ones return. `ringWidthBits == 256` is true only when the ring-width slot
            // holds its higher value.
            boolean trackChanged = ringWidthBits == 256 | composer.f(pulse) | composer.e(trackColor);
            Object trackDrawer = composer.L();
            o0.c_2 empty = o0.j_2.a;
            // A new track drawer is built and passed to `composer.g0` when any input differs or
            // when `composer.L()` returns the object in `o0.j_2.a`. Otherwise the one read back is
            // reused.
            if (trackChanged || trackDrawer == empty) {
                trackDrawer = new ProgressRingDrawer(ringWidth, trackColor, (animation.AnimatedValue) pulse, 0);
                composer.g0(trackDrawer);
            }
            n.m_2.b(trackModifier, (y9.l_2) trackDrawer, composer, 0);
            // The sweep ring fills the box and turns with the current outer rotation value; its
            // drawer uses the ring width and the sweep animation.
            e1.o_2 outerModifier = i1.g_2.h(s.c_2.m(), ((Number) outerRotation.f.getValue()).floatValue());
            boolean sweepChanged = ringWidthBits == 256 | composer.f(sweep);
            Object sweepDrawer = composer.L();
            if (sweepChanged || sweepDrawer == empty) {
                sweepDrawer = new l.y0_2(ringWidth, sweep);
                composer.g0(sweepDrawer);
            }
            n.m_2.b(outerModifier, (y9.l_2) sweepDrawer, composer, 0);
            // The core is half the loader's size and turns the other way. For example, a size of
            // 48 gives a 24 core.
            e1.o_2 coreModifier = i1.g_2.h(s.p1_2.g(companion, 0.5F * size),
                    ((Number) innerRotation.f.getValue()).floatValue());
            // This is true only when the core-width slot holds its higher value, 2048.
            boolean coreWidthChanged = (dirty & 0x1c00) == 2048;
            boolean coreChanged = composer.e(accentColor) | coreWidthChanged | composer.f(sweep);
            Object coreDrawer = composer.L();
            if (!coreChanged && coreDrawer != empty) {
                usedCoreWidth = coreWidth;
            } else {
                usedCoreWidth = coreWidth;
                coreDrawer = new ProgressRingDrawer(usedCoreWidth, accentColor, (animation.AnimatedValue) sweep, 1);
                composer.g0(coreDrawer);
            }
            n.m_2.b(coreModifier, (y9.l_2) coreDrawer, composer, 0);
            composer.p(true);
            usedModifier = companion;
        } else {
            composer.R();
            usedModifier = modifier;
            usedCoreWidth = coreWidth;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            // The holder stores `e1.l_2.a` as the modifier when the body ran, plus the resolved
            // ring and core widths.
            scope.d = new SizedIndicator(usedModifier, size, ringWidth, usedCoreWidth, changed, defaults);
        }
    }
}
