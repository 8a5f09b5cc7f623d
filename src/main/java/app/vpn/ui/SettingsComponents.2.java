package app.vpn.ui;

import app.kontakt.vpn.TrafficUsage;
import app.kontakt.support2.ScreenContent;
import handlers.CallbackWrapper;
import java.util.List;
import tasks.ComposeLambda;

/**
 * Composable building blocks for the settings screens. Every function takes a composer plus a
 * "changed" bit word, and some also take a "defaults" bit word. The stock arguments are defined
 * here, in each function's skip branch.
 */
public abstract class SettingsComponents {
    public static final long colorYellow = l1.b0_2.d(4294952043L);
    public static final long colorDanger = l1.b0_2.d(4294955130L);
    public static final List excludedPackagePrefixes;

    /**
     * Settings row: a title, an optional subtitle, and a trailing control, value or chevron. Each
     * argument has its own bit slot in "changed"/"dirty". A slot is filled with the higher value
     * of its pair (32 rather than 16) when the composer check on that argument returns true, and
     * with the lower value otherwise. A bit in "defaults" means the caller left that argument at
     * its stock value.
     */
    public static final void SettingsRow(String title, String subtitle, e1.o_2 modifier, String value, y9.p_2 control,
            y9.a_2 onClick, boolean enabled, boolean last, o0.g0_2 composer, int changed, int defaults) {
        composer.X(472942502);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.f(subtitle) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithModifier = dirty | 0x180;
        int valueDefaulted = defaults & 8;
        int dirtyWithValue;
        String currentValue;
        if (valueDefaulted != 0) {
            dirtyWithValue = dirty | 0xd80;
            currentValue = value;
        } else {
            currentValue = value;
            dirtyWithValue = dirtyWithModifier | (composer.f(value) ? 2048 : 1024);
        }
        int controlDefaulted = defaults & 0x10;
        y9.p_2 currentControl;
        if (controlDefaulted != 0) {
            dirtyWithValue |= 0x6000;
            currentControl = control;
        } else if ((changed & 0x6000) == 0) {
            currentControl = control;
            dirtyWithValue |= composer.h(control) ? 16384 : 8192;
        } else {
            currentControl = control;
        }
        int onClickDefaulted = defaults & 0x20;
        int dirtyWithClick;
        y9.a_2 givenOnClick;
        if (onClickDefaulted != 0) {
            dirtyWithClick = dirtyWithValue | 0x30000;
            givenOnClick = onClick;
        } else {
            givenOnClick = onClick;
            dirtyWithClick = dirtyWithValue | (composer.h(onClick) ? 131072 : 65536);
        }
        int enabledDefaulted = defaults & 0x40;
        int dirtyWithEnabled;
        if (enabledDefaulted != 0) {
            dirtyWithEnabled = dirtyWithClick | 0x180000;
        } else {
            dirtyWithEnabled = dirtyWithClick | (composer.g(enabled) ? 1048576 : 524288);
        }
        int lastDefaulted = defaults & 0x80;
        int dirtyAll;
        if (lastDefaulted != 0) {
            dirtyAll = dirtyWithEnabled | 0xc00000;
        } else {
            dirtyAll = (changed & 0xc00000) == 0 ? dirtyWithEnabled | (composer.g(last) ? 8388608 : 4194304)
                    : dirtyWithEnabled;
        }
        e1.o_2 usedModifier;
        y9.a_2 currentOnClick;
        // The body runs unless the masked word equals exactly 0x492492 (4793490). That happens
        // only when bit 0 is clear and every checked slot holds its lower value. Defaulted
        // arguments are resolved only inside this branch.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            currentOnClick = null;
            // Defaulted value and control become null, so the trailing slot falls through to the
            // next choice.
            if (valueDefaulted != 0) {
                currentValue = null;
            }
            if (controlDefaulted != 0) {
                currentControl = null;
            }
            if (onClickDefaulted == 0) {
                currentOnClick = givenOnClick;
            }
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            if (lastDefaulted != 0) {
                last = false;
            }
            float alpha;
            // Disabled rows keep their layout and fade title and subtitle to 48 % alpha.
            if (enabled) {
                alpha = 1.0F;
            } else {
                alpha = 0.48F;
            }
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 fullWidth = s.p1_2.c(modifierCompanion, 1.0F);
            // A row reacts to taps only when it is enabled and has a handler. A null onClick
            // leaves a non-clickable row.
            boolean clickable = enabled && currentOnClick != null;
            // The onClick slot reads 131072 only when the check on onClick returned true. The
            // wrapper is rebuilt then, or when nothing is stored yet (the stored value equals
            // o0.j_2.a). Otherwise the stored wrapper is reused.
            int onClickChanged = (dirtyAll & 0x70000) == 131072 ? 1 : 0;
            Object clickHandler = composer.L();
            if (onClickChanged != 0 || clickHandler == o0.j_2.a) {
                clickHandler = new CallbackWrapper(1, currentOnClick);
                composer.g0(clickHandler);
            }
            e1.o_2 clickableRow = clickableModifier(fullWidth, clickable, (y9.a_2) clickHandler, composer, 0, 0);
            // 18 serves as the row's horizontal padding, the chevron size and the divider's start
            // inset, so all three stay aligned.
            float horizontalPadding = 18;
            e1.o_2 paddedRow = s.c_2.v(clickableRow, horizontalPadding, 15);
            e1.f_2 verticalAlignment = e1.b_2.n;
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.a, verticalAlignment, composer, 48);
            long rowKeyHash = composer.T;
            // Folds the 64-bit key into an int by XOR-ing its halves. For example,
            // 0x0000000100000002 gives 3.
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            y0.h_2 rowLocals = composer.l();
            e1.o_2 rowModifier = e1.a_2.c(paddedRow, composer);
            d2.h_2.a.getClass();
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
            o0.p_2.x(rowLocals, composer, setLocals);
            Integer rowHashBoxed = rowHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(rowHashBoxed, composer, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            o0.p_2.t(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(rowModifier, composer, setModifier);
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column takes all the width left after the trailing slot and the 12 spacer.
            s.w0_2 weight = new s.w0_2(1.0F, true);
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(2), e1.b_2.p, composer, 6);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            y0.h_2 columnLocals = composer.l();
            e1.o_2 columnModifier = e1.a_2.c(weight, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
            o0.p_2.x(columnLocals, composer, setLocals);
            k.g0_2.G(columnHash, composer, setKeyHash, composer, applyKeyHash);
            o0.p_2.x(columnModifier, composer, setModifier);
            long titleColor = l1.u_2.b(alpha, themeSecondaryColor(composer));
            o0.i2_2 typography = l0.g1_2.a;
            o2.n0_2 titleStyle = o2.n0_2.a(((l0.f1_2) composer.j(typography)).j, 0L, ba.a_2.C(17), null, null, 0L, 0L,
                    null, 16777213);
            StyledText(title, null, titleColor, 0L, s2.s_2.i, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 196614, 3120, 55258);
            // A null subtitle draws nothing. Its own branch key keeps both cases apart.
            if (subtitle != null) {
                composer.W(253467575);
                StyledText(subtitle, null, l1.u_2.b(alpha, getPowerTopColor(composer)), 0L, null, null, 0L, null, 0L, 2,
                        false, 2, 0, null,
                        o2.n0_2.a(((l0.f1_2) composer.j(typography)).l, 0L, ba.a_2.B(11.5), null, null, 0L, 0L, null,
                                16777213),
                        composer, dirtyAll >> 3 & 0xe, 3120, 55290);
            } else {
                composer.W(170221570);
            }
            composer.p(false);
            composer.p(true);
            s.c_2.d(s.p1_2.j(modifierCompanion, 12), composer);
            // Trailing slot: custom control, then a text value, else a chevron
            if (currentControl != null) {
                composer.W(-159774543);
                currentControl.g(composer, dirtyAll >> 12 & 0xe);
                composer.p(false);
            } else if (currentValue != null) {
                composer.W(-159773345);
                hintText(currentValue, composer, dirtyAll >> 9 & 0xe);
                composer.p(false);
            } else {
                composer.W(-159771952);
                long chevronColor = getPowerTopColor(composer);
                ActionIcon(AppIcon.ChevronRight, horizontalPadding, chevronColor, null, composer, 54, 8);
                composer.p(false);
            }
            composer.p(true);
            // Divider below every row except the last one
            if (!last) {
                composer.W(1939048569);
                s.m_2.a(n.m_2.f(
                        s.p1_2.d(s.c_2.y(s.p1_2.c(modifierCompanion, 1.0F), horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 1),
                        getPowerBottomColor(composer), l1.b0_2.b), composer, 0);
            } else {
                composer.W(1855206620);
            }
            composer.p(false);
            // The companion modifier is what gets handed on below. The caller's modifier is passed
            // through only when the body is skipped.
            usedModifier = modifierCompanion;
        } else {
            app.kontakt.client.R();
            currentOnClick = givenOnClick;
            usedModifier = modifier;
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            // Hands on the resolved arguments (defaulted value/control already null) together with
            // the original changed and defaults words.
            scope.d = new SettingsItemCard(title, subtitle, usedModifier, currentValue, currentControl, currentOnClick,
                    enabled, last, changed, defaults);
        }
    }

    /**
     * Info row with a leading status icon, a two-line text column and a chevron that appears only
     * when enabled.
     */
    public static final void InfoRow(AppIcon icon, long iconColor, String title, String subtitle, y9.a_2 onClick,
            boolean enabled, o0.g0_2 composer, int changed, int defaults) {
        composer.X(-739679244);
        int dirty = changed | (composer.h(onClick) ? 16384 : 8192);
        int enabledDefaulted = defaults & 0x20;
        if (enabledDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        // Skipped only when the masked word equals 0x12492 (74898), meaning bit 0 is clear and the
        // onClick and enabled slots both hold their lower values.
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 paddedRow = s.c_2.v(clickableModifier(s.p1_2.c(modifierCompanion, 1.0F), false, onClick, composer,
                    dirty >> 6 & 0x380 | 6, 1), 14, 13);
            e1.f_2 verticalAlignment = e1.b_2.n;
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(12), verticalAlignment, composer, 54);
            long rowKeyHash = composer.T;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            y0.h_2 rowLocals = composer.l();
            e1.o_2 rowModifier = e1.a_2.c(paddedRow, composer);
            d2.h_2.a.getClass();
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
            o0.p_2.x(rowLocals, composer, setLocals);
            Integer rowHashBoxed = rowHash;
            d2.e_2 setKeyHash = d2.g_2.g;
            o0.p_2.x(rowHashBoxed, composer, setKeyHash);
            d2.d_2 applyKeyHash = d2.g_2.h;
            o0.p_2.t(composer, applyKeyHash);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(rowModifier, composer, setModifier);
            StatusIcon(icon, iconColor, s.p1_2.g(modifierCompanion, 44), composer, 438, 0);
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            s.w0_2 weight = new s.w0_2(1.0F, true);
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(3), e1.b_2.p, composer, 6);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            y0.h_2 columnLocals = composer.l();
            e1.o_2 columnModifier = e1.a_2.c(weight, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
            o0.p_2.x(columnLocals, composer, setLocals);
            k.g0_2.G(columnHash, composer, setKeyHash, composer, applyKeyHash);
            o0.p_2.x(columnModifier, composer, setModifier);
            long titleColor = themeSecondaryColor(composer);
            o0.i2_2 typography = l0.g1_2.a;
            o2.n0_2 titleStyle = o2.n0_2.a(((l0.f1_2) composer.j(typography)).j, 0L, ba.a_2.B(15.5), null, null, 0L,
                    ba.a_2.C(20), null, 16646141);
            StyledText(title, null, titleColor, 0L, s2.s_2.i, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 196614, 3120, 55258);
            long subtitleColor = getPowerMiddleColor(composer);
            o2.n0_2 subtitleStyle = o2.n0_2.a(((l0.f1_2) composer.j(typography)).l, 0L, ba.a_2.B(11.5), null, null, 0L,
                    ba.a_2.C(16), null, 16646141);
            StyledText(subtitle, null, subtitleColor, 0L, s2.s_2.g, null, 0L, null, 0L, 2, false, 3, 0, null,
                    subtitleStyle, composer, 196614, 3120, 55258);
            composer.p(true);
            // Without enabled, the trailing chevron is left out and the title and subtitle column
            // fills the row's remaining width.
            if (enabled) {
                composer.W(419337836);
                long chevronColor = getPowerTopColor(composer);
                ActionIcon(AppIcon.ChevronRight, 18, chevronColor, null, composer, 54, 8);
            } else {
                composer.W(359051082);
            }
            composer.p(false);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new InfoRowRestart(icon, iconColor, title, subtitle, onClick, enabled, changed, defaults);
        }
    }

    /**
     * Settings screen. It has 15 tracked arguments, so it needs two bit words: dirty holds ten
     * slots and dirty1 holds the last five.
     */
    public static final void SettingsScreen(VpnUiState state, String title, y9.a_2 onBack, y9.a_2 onNext,
            y9.a_2 onSkip, y9.a_2 onRetry, y9.a_2 onHelp, y9.a_2 onClose, y9.a_2 onDismiss, y9.l_2 onValueChange,
            y9.l_2 onSelect, y9.l_2 onError, y9.a_2 statusIcon, y9.a_2 onAction, e1.o_2 modifier, o0.g0_2 composer,
            int changed) {
        composer.X(258634231);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.h(onBack) ? 256 : 128) | (composer.h(onNext) ? 2048 : 1024)
                | (composer.h(onSkip) ? 16384 : 8192) | (composer.h(onRetry) ? 131072 : 65536)
                | (composer.h(onHelp) ? 1048576 : 524288) | (composer.h(onClose) ? 8388608 : 4194304)
                | (composer.h(onDismiss) ? 67108864 : 33554432) | (composer.h(onValueChange) ? 536870912 : 268435456);
        int dirty1 = (composer.h(onSelect) ? 4 : 2) | (composer.h(onError) ? 32 : 16)
                | (composer.h(statusIcon) ? 256 : 128) | (composer.h(onAction) ? 2048 : 1024)
                | (composer.f(modifier) ? 16384 : 8192);
        // The body runs if either word holds a slot other than its lower value, or if bit 0 is
        // set.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // No save keys, so the saved state is created once by the stored factory and is not
            // reset by key changes.
            Object[] saveKeys = new Object[0];
            Object stateFactory = composer.L();
            // The factory is created only when nothing is stored yet, then reused on later passes.
            if (stateFactory == o0.j_2.a) {
                stateFactory = new n.z0_2(25);
                composer.g0(stateFactory);
            }
            o0.w0_2 savedState = (o0.w0_2) b1.p_2.c(saveKeys, (y9.a_2) stateFactory, composer);
            ScreenScaffold("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", onBack, modifier, null, 16, 0.0F,
                    y0.i_2.d(-643605405, new FailoverInfo(onAction, onNext, title, onSkip, state, onHelp, onRetry,
                            statusIcon, onDismiss, onClose, onValueChange, savedState, onSelect, onError), composer),
                    composer, dirty >> 3 & 0x70 | 0x186006 | dirty1 >> 6 & 0x380, 40);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContentLambda(state, title, onBack, onNext, onSkip, onRetry, onHelp, onClose, onDismiss,
                    onValueChange, onSelect, onError, statusIcon, onAction, modifier, changed);
        }
    }

    /**
     * Wraps the caller's content in a ContentCard under a title.
     */
    public static final void TitledSection(String title, y9.a_2 content, o0.g0_2 composer, int changed) {
        composer.X(578039952);
        int dirty = (composer.f(title) ? 32 : 16) | changed | (composer.h(content) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ContentCard(y0.i_2.d(41174347, new ScreenContent(5, content, title), composer), composer, 6);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionButtonContent(title, content, changed, 1);
        }
    }

    public static final void LabelledContent(String label, y0.d_2 content, o0.g0_2 composer, int changed) {
        composer.X(-903519903);
        // Only the content slot is checked, because the label gets no slot here. The body is
        // skipped only when changed & 0x13 equals 18.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            s.s_2 columnPolicy = s.q_2.a(s.h_2.g(10), e1.b_2.p, composer, 6);
            long columnKeyHash = composer.T;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            y0.h_2 columnLocals = composer.l();
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 columnModifier = e1.a_2.c(modifierCompanion, composer);
            d2.h_2.a.getClass();
            d2.f_2 nodeFactory = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            o0.p_2.x(columnPolicy, composer, d2.g_2.f);
            o0.p_2.x(columnLocals, composer, d2.g_2.e);
            o0.p_2.x(columnHash, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(columnModifier, composer, d2.g_2.d);
            long labelColor = getPowerTopColor(composer);
            o2.n0_2 labelStyle = o2.n0_2.a(((l0.f1_2) composer.j(l0.g1_2.a)).m, 0L, ba.a_2.C(13), null, null, 0L, 0L,
                    null, 16777213);
            s2.s_2 labelWeight = s2.s_2.i;
            StyledText(label, s.c_2.w(6, 0.0F, 2, modifierCompanion), labelColor, 0L, labelWeight, null, 0L, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 196662, 0, 65496);
            // Same card look as ContentCard (radius 22, faint white fill, 1-wide border), laid out
            // under a label with a 10 gap.
            l0.y0_2.a(s.p1_2.c(modifierCompanion, 1.0F), x.e_2.a(22), l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, getPowerBottomColor(composer)), y0.i_2.d(626471600, new s.f0_2(content, 2), composer),
                    composer, 12583302, 56);
            composer.p(true);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabelLambda(label, content, changed, 0);
        }
    }

    /**
     * Full-width rounded card (radius 22) with a 3.5 % white fill and a 1-wide border in the
     * bottom color.
     */
    public static final void ContentCard(y0.d_2 content, o0.g0_2 composer, int changed) {
        composer.X(-647848020);
        // A single slot: the body is skipped only when changed & 3 equals 2.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            l0.y0_2.a(s.p1_2.c(e1.l_2.a, 1.0F), x.e_2.a(22), l1.u_2.b(0.035F, l1.u_2.c), 0L, 0.0F,
                    n.m_2.a(1, getPowerBottomColor(composer)), y0.i_2.d(-1596764303, new s.f0_2(content, 4), composer),
                    composer, 12583302, 56);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new s.f0_2(content, changed, 5);
        }
    }

    /**
     * Fixed-height (48) row with a check state. The whole surface is the tap target.
     */
    public static final void ToggleRow(String title, boolean checked, boolean enabled, y9.a_2 onClick,
            o0.g0_2 composer, int changed) {
        composer.X(995024886);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(checked) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            LocalizedStatusFormatter strings = (LocalizedStatusFormatter) composer.j(VpnStrings.LOCAL_FORMATTER);
            // The target alpha is 1.0 when enabled and 0.45 otherwise, with 220 as the first
            // argument of the spec built for it.
            o0.h2_2 contentAlpha = l.e_2.b(enabled ? 1.0F : 0.45F, l.d_2.o(220, l.s_2.a, 2), "sheetPrimaryAlpha",
                    composer);
            e1.o_2 rowSize = s.p1_2.d(s.p1_2.c(e1.l_2.a, 1.0F), 48);
            // After the shift by 3, the enabled slot (0x380) lands on 0x70 and the onClick slot
            // (0x1c00) lands on 0x380. These are clickableModifier's second and third arguments.
            int shifted = dirty >> 3;
            l0.y0_2.a(clickableModifier(rowSize, enabled, onClick, composer, shifted & 0x70 | 6 | shifted & 0x380, 0),
                    x.e_2.a(18), l1.u_2.f, 0L, 0.0F, null,
                    y0.i_2.d(331104913, new ToggleRowContent(contentAlpha, strings, checked, title), composer),
                    composer, 12583296, 120);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ActionLambda(title, checked, enabled, onClick, changed, 1);
        }
    }

    /**
     * Shows one traffic usage entry inside a ContentCard.
     */
    public static final void VpnItem(VpnUiState uiState, TrafficUsage item, o0.g0_2 composer, int changed) {
        composer.X(673035570);
        int dirty = (composer.h(uiState) ? 4 : 2) | changed | (composer.h(item) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ContentCard(y0.i_2.d(2119534957, new ScreenContent(6, uiState, item), composer), composer, 6);
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLambda(changed, 21, uiState, item);
        }
    }
}
