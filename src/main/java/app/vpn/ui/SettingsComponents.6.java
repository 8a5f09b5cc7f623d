package app.vpn.ui;

import java.util.List;
import lists.ItemListLambda;
import overlay.ContentLambda;
import app.routing.RoutingResultMapper;
import app.kontakt.support2.ScreenContent;

/**
 * Every member is static and the class is abstract, so it is never instantiated itself.
 */
public abstract class SettingsComponents {
    public static final long colorAccent = l1.b0_2.d(4279667711L);
    public static final long colorAccent2 = l1.b0_2.d(4282229247L);
    public static final long ColorForestGreen = l1.b0_2.d(4278934456L);
    public static final long colorSuccess = l1.b0_2.d(4287323382L);
    public static final long colorAmber = l1.b0_2.d(4289170426L);
    public static final long colorInfo = l1.b0_2.d(4284162486L);
    public static final long colorError = l1.b0_2.d(4294929250L);
    public static final long colorDanger = l1.b0_2.d(4294952043L);
    public static final long colorBad = l1.b0_2.d(4294944297L);
    public static final long colorYellow = l1.b0_2.d(4294955130L);
    /**
     * One easing curve is shared by the Switch's 250 animations and by the 420 and 360 scale specs
     * of AnimatedSheet.
     */
    public static final l.p_2 EaseOutCurve = new l.p_2(0.22F, 1.0F, 0.36F, 1.0F);
    public static final float ItemWidth;
    public static final float ItemHeight;
    public static final float SpacingSmall;
    public static final float IconSize;
    public static final o0.i2_2 LocalAppColors;

    public static final void Switch(
            boolean checked,
            boolean enabled,
            y9.a_2 onChange,
            o0.g0_2 composer,
            int changed,
            int defaults
    ) {
        composer.X(-627646298);
        // Each parameter owns a pair of bits: 4 or 2 for checked, 32 or 16 for enabled, 256 or 128
        // for onChange. Here every parameter is queried, even when changed already sets its pair.
        int bits = changed | (composer.g(checked) ? 4 : 2);
        // Bit 2 of defaults marks enabled as omitted. Its pair is then forced to 0x30 with no
        // query, and enabled becomes true further down.
        if ((defaults & 2) != 0) {
            bits |= 0x30;
        } else {
            bits |= composer.g(enabled) ? 32 : 16;
        }
        bits |= composer.h(onChange) ? 256 : 128;
        // The second argument is false only when bits & 0x93 equals 146, that is 2 + 16 + 128.
        // That needs bit 0 clear and each of the three pairs to have its lower-code bit set.
        if (!composer.O(bits & 1, (bits & 0x93) != 146)) {
            app.kontakt.client.R();
        } else {
            if ((defaults & 2) != 0) {
                enabled = true;
            }
            long accent = colorAccent;
            long trackColor;
            if (checked) {
                composer.W(-1872664276);
                composer.p(false);
                trackColor = accent;
            } else {
                composer.W(-1872663884);
                trackColor = ((AppSettings) composer.j(LocalAppColors)).trackOffColor;
                composer.p(false);
            }
            l.p_2 easing = EaseOutCurve;
            o0.h2_2 trackAnim = k.k0_2.a(
                    trackColor,
                    l.d_2.o(250, easing, 2),
                    "switchTrack",
                    composer,
                    432,
                    8
            );
            long borderColor;
            if (checked) {
                composer.W(-1872656839);
                composer.p(false);
                borderColor = l1.u_2.b(0.34F, accent);
            } else {
                composer.W(-1872655527);
                borderColor = l1.u_2.b(0.66F, ((AppSettings) composer.j(LocalAppColors)).borderColor);
                composer.p(false);
            }
            o0.h2_2 borderAnim = k.k0_2.a(
                    borderColor,
                    l.d_2.o(250, easing, 2),
                    "switchBorder",
                    composer,
                    432,
                    8
            );
            // The knob target is 20 when checked and 2 otherwise. With the thumb size of 22 below,
            // 2 + 22 + 20 = 44, the first size value given to the outer modifier.
            o0.h2_2 knobAnim = l.e_2.a(
                    checked ? (float) 20 : 2,
                    l.d_2.o(250, easing, 2),
                    "switchKnob",
                    composer,
                    432,
                    8
            );

            e1.l_2 companion = e1.l_2.a;
            e1.o_2 sizeModifier = s.p1_2.h(companion, 44, 26);
            x.d_2 interactionSource = x.e_2.a;
            e1.o_2 clickable = i1.g_2.b(sizeModifier, interactionSource);
            // When disabled, the track factor drops from 1.0 to 0.64 and the border factor from
            // 1.0 to 0.52.
            long outerColor = l1.u_2.b(enabled ? 1.0F : 0.64F, ((l1.u_2) trackAnim.getValue()).a);
            l1.l0_2 borderRole = l1.b0_2.b;
            long innerColor = l1.u_2.b(enabled ? 1.0F : 0.52F, ((l1.u_2) borderAnim.getValue()).a);
            // bits & 0x3f0 forwards only the pairs of enabled (0x30) and onChange (0x180), which
            // hold the same argument positions in withViewInsets. The pair of checked (0x6) is
            // dropped.
            e1.o_2 styledModifier = withViewInsets(
                    n.m_2.g(
                            n.m_2.f(clickable, outerColor, borderRole),
                            1,
                            innerColor,
                            interactionSource
                    ),
                    enabled,
                    onChange,
                    composer,
                    bits & 0x3f0,
                    0
            );

            b2.r0_2 rowPolicy = s.m_2.d(e1.b_2.d, false);
            long stateHash = composer.T;
            // Folds the 64-bit value into an int by XOR of its two halves, the same mix as
            // Long.hashCode. For example, 0x1_00000002 gives 3.
            int stateHashInt = (int) (stateHash ^ (stateHash >>> 32));
            y0.h_2 contextRef = composer.l();
            e1.o_2 rowModifier = e1.a_2.c(styledModifier, composer);
            d2.h_2.a.getClass();
            d2.f_2 ctor = d2.g_2.b;
            // The W/p pairs in each branch, and this Z with the closing p(true) of the block,
            // match one for one on every path.
            composer.Z();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(contextRef, composer, d2.g_2.e);
            o0.p_2.x(stateHashInt, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(rowModifier, composer, d2.g_2.d);

            e1.o_2 thumbModifier = s.p1_2.g(s.c_2.q(
                    companion,
                    ((a3.f_2) knobAnim.getValue()).d,
                    2
            ), 22);

            long rippleColor = l1.u_2.b;
            e1.o_2 rippleClickable = i1.g_2.j(
                    thumbModifier,
                    3,
                    interactionSource,
                    l1.u_2.b(0.22F, rippleColor),
                    l1.u_2.b(0.22F, rippleColor),
                    4
            );
            e1.o_2 thumbBackground = n.m_2.f(
                    i1.g_2.b(rippleClickable, interactionSource),
                    l1.u_2.c,
                    borderRole
            );
            s.m_2.a(thumbBackground, composer, 0);
            composer.p(true);
        }
        // r() may yield null, and only a non-null record gets the ToggleContent. The record keeps
        // the raw arguments with changed and defaults, so omitted values are resolved again on
        // each rerun.
        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new ToggleContent(checked, enabled, onChange, changed, defaults);
        }
    }

    public static final void AnimatedSheet(
            final boolean selected,
            final String label,
            final y9.a_2 onClick,
            boolean enabled,
            float iconSize,
            float spacing,
            y9.q_2 prefixSlot,
            y9.q_2 suffixSlot,
            boolean singleLine,
            y0.d_2 colors,
            o0.g0_2 composer,
            int changed,
            int defaults
    ) {
        composer.X(-1008996368);
        int bits = changed;
        // A pair already set in changed is kept as given, and only unset pairs are queried. The
        // default flags force the pair with no query: 8 for enabled, 32 for spacing, 64 for
        // prefixSlot, 128 for suffixSlot and 256 for singleLine.
        if ((changed & 6) == 0) {
            bits = (composer.g(selected) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            bits |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            bits |= composer.h(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            bits |= composer.c(iconSize) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            bits |= 196608;
        } else if ((changed & 196608) == 0) {
            bits |= composer.c(spacing) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            bits |= 1572864;
        } else if ((changed & 1572864) == 0) {
            bits |= composer.h(prefixSlot) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            bits |= 12582912;
        } else if ((changed & 12582912) == 0) {
            bits |= composer.h(suffixSlot) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            bits |= 100663296;
        } else if ((changed & 100663296) == 0) {
            bits |= composer.g(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            bits |= composer.h(colors) ? 536870912 : 268435456;
        }
        float resolvedSpacing = spacing;
        y9.q_2 resolvedPrefix;
        y9.q_2 resolvedSuffix;
        boolean resolvedSingleLine = true;
        // 306783378 is the sum of the ten lower codes, 2 + 16 + 128 + ... + 268435456. The mask
        // adds bit 0, so false is passed only when bit 0 is clear and every pair has its
        // lower-code bit set.
        if (composer.O(bits & 1, (bits & 306783379) != 306783378)) {
            if ((defaults & 8) != 0) {
                // The omitted value of enabled is false here, unlike Switch, where it is true.
                enabled = false;
            }
            // Omitted values resolve as follows: spacing to 0, prefix to
            // ServerUtils.defaultSheetHeader, suffix to null and singleLine to true. iconSize,
            // label and colors have no default.
            resolvedSpacing = (defaults & 32) != 0
                    ? 0
                    : spacing;
            resolvedPrefix = (defaults & 64) != 0
                    ? ServerUtils.defaultSheetHeader
                    : prefixSlot;
            resolvedSuffix = (defaults & 128) != 0
                    ? null
                    : suffixSlot;
            if ((defaults & 256) == 0) {
                resolvedSingleLine = singleLine;
            }
            final n.l1_2 sheetState = n.m_2.n(composer);
            l.p_2 specScope = l.s_2.a;
            k.d0_2 slideEnter = k.y_2.a(
                    l.d_2.o(280, specScope, 2),
                    2
            );
            k.e0_2 slideExit = k.y_2.b(
                    l.d_2.o(260, specScope, 2),
                    2
            );
            y0.d_2 sheetContent = y0.i_2.d(
                    2072292552,
                    new ContentLambda(1, onClick),
                    composer
            );
            // Both k.k_2.b calls get the same selected flag and bits & 0xe, which is the pair of
            // selected only. The sliding sheet and the scaled dialog therefore enter and leave
            // together. Enter runs longer than exit: 280 against 260 for the slide, 420 against
            // 360 for the scale.
            k.k_2.b(
                    selected,
                    null,
                    slideEnter,
                    slideExit,
                    null,
                    sheetContent,
                    composer,
                    (bits & 0xe) | 0x30000,
                    18
            );
            l.c1_2 scaleEnterSpec = l.d_2.o(420, EaseOutCurve, 2);
            Object enterOffset = composer.L();
            o0.c_2 empty = o0.j_2.a;
            // A RoutingResultMapper is built only when L yields the o0.j_2.a marker, and it is
            // then given to g0. Otherwise the value from L is used as is. The exit offset follows
            // the same rule through its own L call.
            if (enterOffset == empty) {
                enterOffset = new RoutingResultMapper(16);
                composer.g0(enterOffset);
            }
            k.d0_2 scaleEnter = k.y_2.c(scaleEnterSpec, (y9.l_2) enterOffset);
            l.c1_2 scaleExitSpec = l.d_2.o(360, EaseOutCurve, 2);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new RoutingResultMapper(16);
                composer.g0(exitOffset);
            }
            k.e0_2 scaleExit = k.y_2.d(scaleExitSpec, (y9.l_2) exitOffset);
            y0.d_2 dialogContent = y0.i_2.d(
                    1468240767,
                    new CardLayoutLambda(
                            enabled,
                            iconSize,
                            resolvedPrefix,
                            resolvedSingleLine,
                            sheetState,
                            resolvedSuffix,
                            resolvedSpacing,
                            colors,
                            label,
                            onClick
                    ),
                    composer
            );
            k.k_2.b(
                    selected,
                    null,
                    scaleEnter,
                    scaleExit,
                    null,
                    dialogContent,
                    composer,
                    (bits & 0xe) | 0x30000,
                    18
            );
        } else {
            app.kontakt.client.R();
            // On this path the raw arguments go into the record, and spacing and enabled keep
            // their passed values too.
            resolvedSuffix = suffixSlot;
            resolvedSingleLine = singleLine;
            resolvedPrefix = prefixSlot;
        }
        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new TextFieldLambda(
                    selected,
                    label,
                    onClick,
                    enabled,
                    iconSize,
                    resolvedSpacing,
                    resolvedPrefix,
                    resolvedSuffix,
                    resolvedSingleLine,
                    colors,
                    changed,
                    defaults
            );
        }
    }

    public static final void AccentButton(y9.a_2 onClick, o0.g0_2 composer, int changed) {
        composer.X(669398025);
        // The pair of onClick is 4 or 2. (bits & 3) != 2 is false only when that pair is 2 and bit
        // 0 is clear.
        int bits = (composer.h(onClick) ? 4 : 2) | changed;
        if (composer.O(bits & 1, (bits & 3) != 2)) {
            e1.l_2 companion = e1.l_2.a;
            e1.o_2 sized = s.p1_2.d(
                    s.p1_2.c(companion, 1.0F),
                    54
            );
            // bits << 6 & 0x380 moves the onClick pair up into the third-argument slot of
            // withViewInsets; for example, 4 << 6 = 256 and 2 << 6 = 128. The 6 presets the first
            // pair.
            e1.o_2 buttonModifier = withViewInsets(
                    sized,
                    false,
                    onClick,
                    composer,
                    bits << 6 & 0x380 | 6,
                    1
            );
            x.d_2 buttonShape = x.e_2.a(18);
            long accent = colorAccent;
            l0.y0_2.a(
                    buttonModifier,
                    buttonShape,
                    l1.u_2.b(0.14F, accent),
                    l1.u_2.c,
                    0.0F,
                    n.m_2.a(1, l1.u_2.b(0.38F, accent)),
                    ServerUtils.accentButtonContent,
                    composer,
                    14159232,
                    48
            );
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new LogRowLambda(onClick, changed, 1);
        }
    }

    public static final void LanguageSheet(
            boolean visible,
            Language language,
            y9.l_2 onDismiss,
            o0.g0_2 composer,
            int changed
    ) {
        composer.X(-695466601);
        // language is tracked by ordinal(), so a null language throws NullPointerException here.
        int bits = changed | (composer.g(visible) ? 4 : 2) | (composer.d(language.ordinal()) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        if (!composer.O(bits & 1, (bits & 0x93) != 146)) {
            app.kontakt.client.R();
        } else {
            k.d0_2 slideEnter = k.y_2.a(
                    l.d_2.o(160, null, 6),
                    2
            );
            l.p_2 specScope = l.s_2.a;
            l.c1_2 scaleEnterSpec = l.d_2.o(180, specScope, 2);
            Object enterOffset = composer.L();
            o0.c_2 empty = o0.j_2.a;
            if (enterOffset == empty) {
                enterOffset = new RoutingResultMapper(19);
                composer.g0(enterOffset);
            }
            // Enter combines a 160 slide with a 180 scale, and exit combines a 120 slide with a
            // 140 scale. Each scale offset has its own cached RoutingResultMapper: 19 for enter,
            // 20 for exit.
            k.d0_2 scaleEnter = slideEnter.a(k.y_2.c(scaleEnterSpec, (y9.l_2) enterOffset));
            k.e0_2 slideExit = k.y_2.b(
                    l.d_2.o(120, null, 6),
                    2
            );
            l.c1_2 scaleExitSpec = l.d_2.o(140, specScope, 2);
            Object exitOffset = composer.L();
            if (exitOffset == empty) {
                exitOffset = new RoutingResultMapper(20);
                composer.g0(exitOffset);
            }
            k.e0_2 scaleExit = slideExit.a(k.y_2.d(scaleExitSpec, (y9.l_2) exitOffset));
            y0.d_2 sheetContent = y0.i_2.d(
                    1953552495,
                    new ScreenContent(7, language, onDismiss),
                    composer
            );
            k.k_2.b(
                    visible,
                    null,
                    scaleEnter,
                    scaleExit,
                    null,
                    sheetContent,
                    composer,
                    (bits & 0xe) | 0x30000,
                    18
            );
        }
        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new ComposeLambda(visible, language, onDismiss, changed, 5);
        }
    }

    // Text whose content is passed through the current string formatter before it is drawn.
    public static final void LocalizedText(
            String text,
            e1.o_2 modifier,
            long color,
            long fontSize,
            s2.s_2 fontWeight,
            s2.i_2 fontFamily,
            long letterSpacing,
            z2.k_2 textAlign,
            long lineHeight,
            int maxLines,
            boolean softWrap,
            int overflow,
            int minLines,
            y9.l_2 onTextLayout,
            o2.n0_2 style,
            o0.g0_2 composer,
            int changed,
            int changed1,
            int defaults
    ) {
        composer.X(-407401700);
        int bits = changed;
        if ((changed & 6) == 0) {
            bits = (composer.f(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            bits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            bits |= composer.f(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            bits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            bits |= composer.e(color) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= composer.e(fontSize) ? 2048 : 1024;
        }
        // Several pairs are set by constant ORs with no query: 0x6000 and 0x6c00000 here, and 6,
        // 0x180 and 0x36000 in bits2.
        bits |= 0x6000;
        if ((defaults & 0x20) != 0) {
            bits |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            bits |= composer.f(fontWeight) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            bits |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            bits |= composer.f(fontFamily) ? 1048576 : 524288;
        }
        bits |= 0x6c00000;
        if ((defaults & 0x200) != 0) {
            bits |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            bits |= composer.f(textAlign) ? 536870912 : 268435456;
        }
        int bits2 = changed1 | 6;
        if ((defaults & 0x800) != 0) {
            bits2 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            bits2 |= composer.d(maxLines) ? 32 : 16;
        }
        bits2 |= 0x180;
        if ((defaults & 0x2000) != 0) {
            bits2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            bits2 |= composer.d(overflow) ? 2048 : 1024;
        }
        bits2 |= 0x36000 | ((defaults & 0x10000) == 0 && composer.f(style) ? 1048576 : 524288);
        // Both words must match for false to be passed: bits against 0x12492493 and bits2 against
        // 0x92493. 599186 is 0x92492, the lower codes of the bits2 pairs.
        if (composer.O(bits & 1, (bits & 0x12492493) != 306783378 || (bits2 & 0x92493) != 599186)) {
            composer.T();
            // When bit 0 of changed is set and y() is false, every passed value is kept unchanged.
            // Only the style pair is cleared if style was omitted.
            if ((changed & 1) != 0 && !composer.y()) {
                app.kontakt.client.R();
                if ((defaults & 0x10000) != 0) {
                    bits2 &= ~0x380000;
                }
            } else {
                if ((defaults & 2) != 0) {
                    modifier = e1.l_2.a;
                }
                if ((defaults & 4) != 0) {
                    color = l1.u_2.g;
                }
                if ((defaults & 8) != 0) {
                    fontSize = a3.o_2.c;
                }
                if ((defaults & 0x20) != 0) {
                    fontWeight = null;
                }
                if ((defaults & 0x40) != 0) {
                    fontFamily = null;
                }
                // On this branch letterSpacing, onTextLayout, softWrap, minLines and lineHeight
                // are replaced whatever the caller passed. lineHeight takes the same a3.o_2.c
                // value as letterSpacing.
                letterSpacing = a3.o_2.c;
                if ((defaults & 0x200) != 0) {
                    textAlign = null;
                }
                if ((defaults & 0x800) != 0) {
                    maxLines = 1;
                }
                if ((defaults & 0x2000) != 0) {
                    overflow = Integer.MAX_VALUE;
                }
                Object layoutConfig = composer.L();
                if (layoutConfig == o0.j_2.a) {
                    layoutConfig = new RoutingResultMapper(15);
                    composer.g0(layoutConfig);
                }
                onTextLayout = (y9.l_2) layoutConfig;
                softWrap = true;
                minLines = 1;
                // An omitted style comes from l0.e1_2.a, and its 0x380000 pair in bits2 is
                // cleared. With bit 0x10000 clear, style must be non-null, because style.a.c is
                // read below.
                if ((defaults & 0x10000) != 0) {
                    style = (o2.n0_2) composer.j(l0.e1_2.a);
                    bits2 &= ~0x380000;
                }
                lineHeight = letterSpacing;
            }
            composer.q();
            o2.n0_2 mergedStyle = style;
            if (mergedStyle.a.c == null) {
                // fall back to a default weight when the style sets none
                mergedStyle = o2.n0_2.a(style, 0L, 0L, s2.s_2.g, null, 0L, 0L, null, 16777211);
            }

            String resolvedContent = ((LocalizedStatusFormatter) composer.j(VpnStrings.deferredValue))
                    .localize(text);
            int shifted = bits << 3;
            int shifted2 = bits2 << 3;
            l0.e1_2.b(
                    resolvedContent,
                    modifier,
                    color,
                    fontSize,
                    fontWeight,
                    fontFamily,
                    letterSpacing,
                    textAlign,
                    lineHeight,
                    maxLines,
                    softWrap,
                    overflow,
                    minLines,
                    onTextLayout,
                    mergedStyle,
                    composer,
                    bits & 0x3f0 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                            | shifted & 0xe000000 | shifted & 0x70000000,
                    shifted2 & 0xe000 | (shifted2 & 0x380 | (bits >> 27 & 0xe | 0x30) | 0xc00) | 0x1b0000,
                    8
            );
        } else {
            app.kontakt.client.R();
        }
        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new l0.d1_2(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing,
                    textAlign, lineHeight, maxLines, softWrap, overflow, minLines, onTextLayout, style, changed,
                    changed1, defaults, 1);
        }
    }

    public static final void BulletList(List items, o0.g0_2 composer, int changed) {
        composer.X(-1537080521);
        int bits = changed | (composer.h(items) ? 4 : 2);
        if (!composer.O(bits & 1, (bits & 3) != 2)) {
            app.kontakt.client.R();
        } else {
            s.s_2 rowArrangement = s.q_2.a(s.h_2.g(7), e1.b_2.p, composer, 6);
            long stateHash = composer.T;
            int stateHashInt = (int) (stateHash ^ (stateHash >>> 32));
            y0.h_2 contextRef = composer.l();
            e1.l_2 companion = e1.l_2.a;
            e1.o_2 rowModifier = e1.a_2.c(companion, composer);
            d2.h_2.a.getClass();
            d2.f_2 ctor = d2.g_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(ctor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowArrangement, composer, d2.g_2.f);
            o0.p_2.x(contextRef, composer, d2.g_2.e);
            o0.p_2.x(stateHashInt, composer, d2.g_2.g);
            o0.p_2.t(composer, d2.g_2.h);
            o0.p_2.x(rowModifier, composer, d2.g_2.d);
            // This W is matched by the p(false) after the loop, and the outer Z by the final
            // p(true). Each item's Z is closed by the p(true) that ends its iteration.
            composer.W(1896777301);
            // Each element is cast to String as it is read, so a non-String element throws
            // ClassCastException. A null list throws NullPointerException, and an empty list runs
            // only the calls outside the loop.
            for (final String item : (List<String>) items) {
                e1.o_2 itemModifier = s.p1_2.c(companion, 1.0F);
                s.n1_2 columnArrangement = s.m1_2.a(
                        s.h_2.g(8),
                        e1.b_2.m,
                        composer,
                        6
                );
                long stateHash2 = composer.T;
                int stateHashInt2 = (int) (stateHash2 ^ (stateHash2 >>> 32));
                y0.h_2 contextRef2 = composer.l();
                e1.o_2 columnModifier = e1.a_2.c(itemModifier, composer);
                d2.h_2.a.getClass();
                d2.f_2 ctor2 = d2.g_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(ctor2);
                } else {
                    composer.j0();
                }
                o0.p_2.x(columnArrangement, composer, d2.g_2.f);
                o0.p_2.x(contextRef2, composer, d2.g_2.e);
                o0.p_2.x(stateHashInt2, composer, d2.g_2.g);
                o0.p_2.t(composer, d2.g_2.h);
                o0.p_2.x(columnModifier, composer, d2.g_2.d);
                o0.i2_2 typography = l0.g1_2.a;
                o2.n0_2 bulletStyle = o2.n0_2.a(((l0.f1_2) composer.j(typography)).l, 0L, ba.a_2.C(13), null, null,
                        0L, ba.a_2.C(18), null, 16646141);
                s2.s_2 bulletWeight = s2.s_2.i;
                // 65498 sets every default flag up to 0x8000 except text (1), color (4) and
                // fontWeight (0x20), so the null and 0 arguments take their defaults. changed
                // 196998 is 0x30000 + 0x180 + 0x6, which presets the fontWeight, color and text
                // pairs.
                LocalizedText(
                        "\u2022",
                        null,
                        colorAccent2,
                        0L,
                        bulletWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bulletStyle,
                        composer,
                        196998,
                        0,
                        65498
                );
                long textColor = bodyTextColor(composer);
                o2.n0_2 itemStyle = o2.n0_2.a(((l0.f1_2) composer.j(typography)).l, 0L, ba.a_2.B(12.5), null, null,
                        0L, ba.a_2.C(18), null, 16646141);
                s2.s_2 itemWeight = s2.s_2.g;
                if (!(1.0F > 0.0)) {
                    t.a_2.a("invalid weight; must be greater than zero");
                }
                // 65496 also clears 2, so the weight modifier passed here is used instead of the
                // default. changed 196608 presets only the 0x30000 pair, leaving text and color to
                // be queried.
                LocalizedText(
                        item,
                        new s.w0_2(1.0F, true),
                        textColor,
                        0L,
                        itemWeight,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        itemStyle,
                        composer,
                        196608,
                        0,
                        65496
                );
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }

        o0.o1_2 updateRecord = composer.r();
        if (updateRecord != null) {
            updateRecord.d = new ItemListLambda(changed, items);
        }
    }
}
