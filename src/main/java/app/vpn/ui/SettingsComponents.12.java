package app.vpn.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import model.PricingPlan;

/**
 * Shared colours, dimensions and composable building blocks used by the app's screens.
 */
public abstract class SettingsComponents {

    public static final long colorAccent = l1.b0_2.d(4279667711L);
    public static final long colorAccent2 = l1.b0_2.d(4282229247L);
    public static final long ColorForestGreen = l1.b0_2.d(4278934456L);
    public static final long colorPurple = l1.b0_2.d(4287323382L);
    public static final long colorPurpleLight = l1.b0_2.d(4289170426L);
    public static final long colorPurpleDark = l1.b0_2.d(4284162486L);
    public static final long ColorError = l1.b0_2.d(4294929250L);
    public static final long colorDanger = l1.b0_2.d(4294952043L);
    public static final long colorDangerLight = l1.b0_2.d(4294955130L);

    public static final float iconSize;
    public static final float RingPressedScale;
    public static final float spacingLarge;

    public static final ThemeColors defaultTheme;
    public static final o0.i2_2 themeLocal;
    public static final s2.l_2 fontFamily;

    public static final void GeoRefreshRow(boolean refreshing, boolean enabled, y9.a_2 onClick, o0.g0_2 composer, int changed) {
        composer.X(528465193);
        // Each parameter adds 2 when unchanged or 4 when changed, three bits apart, so refreshing,
        // enabled and onClick land at 2/4, 16/32 and 128/256.
        int dirty = (composer.g(refreshing) ? 4 : 2) | changed | (composer.g(enabled) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        // 146 is 2 | 16 | 128, so the second argument is false only when all three parameters
        // report unchanged and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Endless rotation applied to the refresh icon while a refresh is running.
            l.y_2 rotation = l.d_2.d(l.d_2.m("geoRefresh", composer), 0.0F, 360.0F,
                    l.d_2.l(l.d_2.o(920, l.s_2.b, 2), l.i0_2.Restart, 4), "geoRefreshRotation", composer, 29112);
            e1.e_2 verticalAlignment = e1.b_2.q;
            s.s_2 rowPolicy = s.q_2.a(s.h_2.g(3), verticalAlignment, composer, 54);
            // Folds the 64-bit key into an int by XOR-ing its high and low halves, e.g.
            // 0x0000000100000002 gives 3.
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            y0.h_2 locals = composer.l();
            e1.l_2 modifierRoot = e1.l_2.a;
            e1.o_2 materialized = e1.a_2.c(modifierRoot, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(rowPolicy, composer, setMeasurePolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(locals, composer, setLocals);
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(keyHash, composer, setKeyHash);
            d2.d_2 setCompositeKey = d2.g_2.h;
            o0.p_2.t(composer, setCompositeKey);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(materialized, composer, setModifier);
            e1.o_2 sized = s.p1_2.g(modifierRoot, 38);
            boolean clickEnabled;
            // The click is blocked while a refresh is running, so a second refresh cannot start
            // until the first ends, and also while the row is disabled.
            if (enabled && !refreshing) {
                clickEnabled = true;
            } else {
                clickEnabled = false;
            }
            e1.o_2 clickable = ActionButtonModifier(sized, clickEnabled, onClick, composer, dirty & 0x380 | 6, 0);
            b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
            long boxKey = composer.T;
            int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
            y0.h_2 boxLocals = composer.l();
            e1.o_2 boxModifier = e1.a_2.c(clickable, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxPolicy, composer, setMeasurePolicy);
            o0.p_2.x(boxLocals, composer, setLocals);
            k.g0_2.G(boxKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(boxModifier, composer, setModifier);
            float glyphSize = 22;
            long tint;
            // The 0.32 variant is used only when disabled and idle; a refresh in progress keeps
            // the full tint even if enabled is false.
            if (!enabled && !refreshing) {
                composer.W(-379201864);
                tint = l1.u_2.b(0.32F, GeoRefreshTint(composer));
            } else {
                composer.W(-379202422);
                tint = GeoRefreshTint(composer);
            }
            composer.p(false);
            // The animated angle is read only while refreshing; otherwise 0 is used so the icon
            // returns upright.
            e1.o_2 rotated = i1.g_2.h(modifierRoot, refreshing ? ((Number) rotation.f.getValue()).floatValue() : 0.0F);
            ActionIcon(ButtonIcon.Refresh, glyphSize, tint, rotated, composer, 54, 0);
            composer.p(true);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        // The restart lambda re-runs this function with the caller's original changed bits, not
        // the locally computed dirty value.
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleSwitchWrapper(refreshing, enabled, onClick, changed);
        }
    }

    public static final void BackButtonRow(String title, y9.a_2 onBack, e1.o_2 modifier, y9.p_2 trailing, o0.g0_2 composer, int changed) {
        composer.X(587948096);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(trailing) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            e1.o_2 padded = s.c_2.v(s.p1_2.c(modifier, 1.0F), 4, 8);
            e1.f_2 alignment = e1.b_2.n;
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(12), alignment, composer, 54);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            y0.h_2 locals = composer.l();
            e1.o_2 materialized = e1.a_2.c(padded, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(locals, composer, d2.g_2.e);
            o0.p_2.x(keyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            ButtonIcon backIcon = ButtonIcon.ArrowLeft;
            // The same size is reused for the spacer below, so the two must stay equal for the
            // title to stay centred.
            float buttonSize = 42;
            // dirty << 3 & 0x380 moves onBack's change bits (16/32) into ActionButton's onClick
            // slot (128/256).
            ActionButton(backIcon, "\u041d\u0430\u0437\u0430\u0434", onBack, null, false, false, buttonSize, 22, composer, 0xd80036 | dirty << 3 & 0x380,
                    56);
            long textColor = drawTextColor(composer);
            o2.n0_2 baseStyle = ((l0.f1_2) composer.j(l0.g1_2.a)).e;
            long fontSize = ba.a_2.C(19);
            long lineHeight = ba.a_2.C(22);
            o2.n0_2 titleStyle = o2.n0_2.a(baseStyle, 0L, fontSize, null, null, ba.a_2.C(0), lineHeight, null, 16646013);
            s2.s_2 fontWeight = s2.s_2.g;
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            StyledText(title, new s.w0_2(1.0F, true), textColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                    dirty & 0xe | 0x30000, 3120, 55256);
            if (trailing != null) {
                composer.W(-522969049);
                // dirty >> 9 & 0xe moves trailing's change bits (1024/2048) into the lambda's
                // first slot (2/4).
                trailing.g(composer, dirty >> 9 & 0xe);
                composer.p(false);
            } else {
                // Keeps the title centred by balancing the back button's width.
                composer.W(-522931694);
                s.c_2.d(s.p1_2.g(e1.l_2.a, buttonSize), composer);
                composer.p(false);
            }
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new y0.c_2(title, onBack, modifier, trailing, changed, 3);
        }
    }

    /**
     * Converts a drawable to an image bitmap at its intrinsic size, or at 96 px on any axis whose
     * intrinsic size is zero or negative. Colour drawables, for example, report -1.
     */
    public static final l1.f_2 drawableToImageBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        Integer width = intrinsicWidth > 0 ? Integer.valueOf(intrinsicWidth) : null;
        int widthValue = width != null ? width.intValue() : 96;
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Integer height = intrinsicHeight > 0 ? Integer.valueOf(intrinsicHeight) : null;
        Bitmap bitmap = Bitmap.createBitmap(widthValue, height != null ? height.intValue() : 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // getBounds returns the drawable's own rectangle, which setBounds overwrites, so a copy is
        // needed to restore the caller's bounds afterwards.
        Rect rect = new Rect(drawable.getBounds());
        // The drawable is stretched to the whole bitmap for drawing. Its original bounds are
        // restored afterwards because other views may share the same drawable.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        drawable.setBounds(rect);
        return new l1.f_2(bitmap);
    }

    /**
     * The defaults bits mark arguments the caller left out. 0x10 makes showBadge default to false,
     * and 0x20 makes framed default to true.
     */
    public static final void ActionButton(ButtonIcon icon, String label, y9.a_2 onClick, e1.o_2 modifier, boolean showBadge, boolean framed,
            float size, float glyphSize, o0.g0_2 composer, int changed, int defaults) {
        composer.X(48246064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // The modifier slot (0xc00) is set without comparing modifier. 0x6c00 additionally fills
        // showBadge's slot when it is defaulted.
        int dirtyAll = dirty | 0xc00;
        int badgeDefault = defaults & 0x10;
        if (badgeDefault != 0) {
            dirtyAll = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.g(showBadge) ? 16384 : 8192;
        }
        int framedDefault = defaults & 0x20;
        if (framedDefault != 0) {
            dirtyAll |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.g(framed) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.c(size) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.c(glyphSize) ? 8388608 : 4194304;
        }
        e1.o_2 usedModifier;
        // 4793490 is the "unchanged" value in every slot that the 0x492493 mask checks. Only when
        // that value matches and bit 0 is clear is the second argument false.
        if (composer.O(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            if (badgeDefault != 0) {
                showBadge = false;
            }
            if (framedDefault != 0) {
                framed = true;
            }
            LocalizedStatusFormatter formatter = (LocalizedStatusFormatter) composer.j(VpnStrings.local);
            o0.c_2 empty = o0.j_2.a;
            e1.l_2 modifierRoot = e1.l_2.a;
            if (framed) {
                composer.W(-1515196243);
                e1.o_2 clickable = ActionButtonModifier(s.p1_2.g(modifierRoot, size), false, onClick, composer, dirtyAll & 0x380, 1);
                // (dirtyAll & 0x70) == 32 means label changed. The cached semantics action is
                // rebuilt only then, when the formatter changes, or on first composition.
                boolean invalid = (dirtyAll & 0x70) == 32 | composer.h(formatter);
                Object semantics = composer.L();
                if (invalid || semantics == empty) {
                    semantics = new StringLabelAction(formatter, label, 0);
                    composer.g0(semantics);
                }
                e1.o_2 labelled = l2.m_2.a(clickable, (y9.l_2) semantics);
                x.d_2 shape = x.e_2.a(13);
                long containerColor = l1.u_2.b(0.04F, l1.u_2.c);
                n.u_2 border = n.m_2.a(1, borderColor(composer));
                l0.y0_2.a(labelled, shape, containerColor, ButtonTint(composer), 0.0F, border,
                        y0.i_2.d(187559354, new ProgressIndicatorLambda(icon, glyphSize, showBadge), composer), composer,
                        12583296, 48);
                composer.p(false);
            } else {
                composer.W(-1514618558);
                e1.o_2 clickable = ActionButtonModifier(s.p1_2.g(modifierRoot, size), false, onClick, composer, dirtyAll & 0x380, 1);
                boolean invalid = composer.h(formatter) | (dirtyAll & 0x70) == 32;
                Object semantics = composer.L();
                if (invalid || semantics == empty) {
                    // The framed branch passes 0 and this branch passes 1, so each keeps its own
                    // action variant.
                    semantics = new StringLabelAction(formatter, label, 1);
                    composer.g0(semantics);
                }
                e1.o_2 labelled = l2.m_2.a(clickable, (y9.l_2) semantics);
                b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
                long compositeKey = composer.T;
                int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
                y0.h_2 locals = composer.l();
                e1.o_2 materialized = e1.a_2.c(labelled, composer);
                d2.f_2 nodeFactory = d2.g_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                o0.p_2.x(boxPolicy, composer, d2.g_2.f);
                o0.p_2.x(locals, composer, d2.g_2.e);
                o0.p_2.x(keyHash, composer, d2.g_2.g);
                o0.p_2.t(composer, d2.g_2.h);
                o0.p_2.x(materialized, composer, d2.g_2.d);
                // Repacks the change bits into ButtonContent's three slots. Icon stays at 0xe,
                // glyphSize moves from 0xc00000 to 0x70, and showBadge moves from 0xe000 to 0x380.
                ButtonContent(icon, glyphSize, showBadge, composer, dirtyAll >> 6 & 0x380 | (dirtyAll & 0xe | dirtyAll >> 18 & 0x70));
                composer.p(true);
                composer.p(false);
            }
            // After a full run, the restart lambda receives modifierRoot instead of the caller's
            // modifier.
            usedModifier = modifierRoot;
        } else {
            app.kontakt.client.R();
            usedModifier = modifier;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionButtonWrapper(icon, label, onClick, usedModifier, showBadge, framed, size, glyphSize, changed, defaults);
        }
    }

    public static final void TitleSubtitleRow(String title, String subtitle, o0.g0_2 composer, int changed) {
        composer.X(588843409);
        // Title and subtitle are not compared here. The skip decision rests only on the caller's
        // bits, with 0x180 filling the third slot.
        int dirty = changed | 0x180;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            e1.l_2 modifierRoot = e1.l_2.a;
            e1.o_2 padded = s.c_2.w(4, 0.0F, 2, s.p1_2.c(modifierRoot, 1.0F));
            s.n1_2 columnPolicy = s.m1_2.a(s.h_2.g(8), e1.b_2.m, composer, 54);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            y0.h_2 locals = composer.l();
            e1.o_2 materialized = e1.a_2.c(padded, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
            d2.e_2 setLocals = d2.g_2.e;
            o0.p_2.x(locals, composer, setLocals);
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(keyHash, composer, setKeyHash);
            d2.d_2 setCompositeKey = d2.g_2.h;
            o0.p_2.t(composer, setCompositeKey);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(materialized, composer, setModifier);
            composer.W(-408436459);
            composer.p(false);
            s.s_2 rowPolicy = s.q_2.a(s.h_2.g(3), e1.b_2.p, composer, 6);
            long rowKey = composer.T;
            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
            y0.h_2 rowLocals = composer.l();
            e1.o_2 rowModifier = e1.a_2.c(modifierRoot, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, setMeasurePolicy);
            o0.p_2.x(rowLocals, composer, setLocals);
            k.g0_2.G(rowKeyHash, composer, setKeyHash, composer, setCompositeKey);
            o0.p_2.x(rowModifier, composer, setModifier);
            long titleColor = drawTextColor(composer);
            o0.i2_2 typography = l0.g1_2.a;
            o2.n0_2 titleStyle = ((l0.f1_2) composer.j(typography)).j;
            StyledText(title, null, titleColor, 0L, s2.s_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65498);
            StyledText(subtitle, null, GeoRefreshTint(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((l0.f1_2) composer.j(typography)).l, composer, 6,
                    0, 65530);
            composer.p(true);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TitleSubtitleWrapper(changed, 0, title, subtitle);
        }
    }

    /**
     * Example: 45 days gives (45 + 15) / 30 = 2 months, 10 days gives 0 and is raised to 1, and
     * 400 days gives 12. months is therefore never zero, so the division below cannot fail.
     */
    public static final AppListSummary toSummaryModel(PricingPlan pricingPlan) {
        int days = pricingPlan.durationDays;
        // A year or longer counts as twelve months; shorter plans round to the nearest month, at least one.
        int months = days >= 365 ? 12 : Math.max((days + 15) / 30, 1);
        // An explicit monthly price is used as given. Otherwise the price is divided by months
        // with integer division, so 1000 over 3 months gives 333, and a negative result becomes 0.
        Integer monthly = pricingPlan.monthlyPrice;
        // The discount label is null unless discountPercent is positive.
        return new AppListSummary(pricingPlan.id, pricingPlan.title, months, pricingPlan.price, monthly != null ? monthly.intValue() : Math.max(pricingPlan.price / months, 0), pricingPlan.discountPercent > 0 ? d5.c0_2.x(pricingPlan.discountPercent, "-", "%") : null);
    }

    public static final void ButtonContent(ButtonIcon icon, float glyphSize, boolean showBadge, o0.g0_2 composer, int changed) {
        composer.X(1349519639);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(glyphSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(showBadge) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey >>> 32 ^ compositeKey);
            y0.h_2 locals = composer.l();
            e1.l_2 modifierRoot = e1.l_2.a;
            e1.o_2 materialized = e1.a_2.c(modifierRoot, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxPolicy, composer, d2.g_2.f);
            o0.p_2.x(locals, composer, d2.g_2.e);
            o0.p_2.x(keyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            ActionIcon(icon, glyphSize, ButtonTint(composer), null, composer, dirty & 0x7e, 8);
            if (showBadge) {
                // Small glowing dot in the top corner of the icon.
                composer.W(714073798);
                // The badge is 7 units wide and offset 3 units outward from the icon's corner. Its
                // glow uses the accent colour at 0.65.
                e1.o_2 badgeBase = s.p1_2.g(s.c_2.q(s.c_2.e(modifierRoot, e1.b_2.f), -3, 3), 7);
                x.d_2 circle = x.e_2.a;
                e1.o_2 clipped = i1.g_2.b(badgeBase, circle);
                long accent = SettingsComponents.colorAccent;
                s.m_2.a(n.m_2.f(i1.g_2.j(clipped, 8, circle, l1.u_2.b(0.65F, accent), l1.u_2.b(0.65F, accent), 4), accent, l1.b0_2.b),
                        composer, 0);
            } else {
                composer.W(539598513);
            }
            composer.p(false);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionIconWrapper(icon, glyphSize, showBadge, changed);
        }
    }

    public static final void StatusSection(ServerInfo serverInfo, o0.g0_2 composer, int changed) {
        composer.X(-912781361);
        int dirty = (composer.f(serverInfo) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            e1.f_2 alignment = e1.b_2.n;
            s.n1_2 columnPolicy = s.m1_2.a(s.h_2.g(8), alignment, composer, 54);
            long compositeKey = composer.T;
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            y0.h_2 locals = composer.l();
            e1.o_2 materialized = e1.a_2.c(e1.l_2.a, composer);
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, d2.g_2.f);
            o0.p_2.x(locals, composer, d2.g_2.e);
            o0.p_2.x(keyHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(materialized, composer, d2.g_2.d);
            // Both branches open a group with their own key, so the p(false) that follows always
            // has a group to close.
            if (serverInfo.overlayVisible) {
                composer.W(-1151667105);
                backgroundOverlay(null, composer, 0);
            } else {
                composer.W(-1246773617);
            }
            composer.p(false);
            if (serverInfo.gradientVisible()) {
                composer.W(-1151587187);
                gradientBackground(null, composer, 0);
            } else {
                composer.W(-1246773617);
            }
            composer.p(false);
            LoadingSpinner(serverInfo.progress, null, composer, 0);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StatusSectionWrapper(serverInfo, changed);
        }
    }

    /**
     * The same weight sets both the font weight and the single variation setting. Values outside
     * 1..1000, such as 0 or 1001, are reported through u2.a_2.a before the font is built.
     */
    public static final s2.w_2 fontWithWeight(int resId, int weight) {
        s2.s_2 fontWeight = new s2.s_2(weight);
        if (1 > weight || weight >= 1001) {
            u2.a_2.a("'wght' value must be in [1, 1000]. Actual: " + weight);
        }
        s2.q_2[] settings = {new s2.q_2(weight)};
        s2.r_2 variationSettings = new s2.r_2(settings);
        return new s2.w_2(resId, fontWeight, variationSettings);
    }
}
