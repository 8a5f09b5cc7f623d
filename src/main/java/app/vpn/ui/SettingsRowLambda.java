/*
 * Shows one of six settings rows, chosen by variant, with payload, extra, flag and onClick
 * captured at construction and cast back in invoke. Variants 0 to 3 and the default each forward
 * to a single SettingsComponents call. Variant 4 builds its row inline from a RouteSiteGroup:
 * three nested composer nodes, a status icon, the group name and rule count, a switch and, when
 * there are rules, a chip area driven by onRuleClick. The constructors differ in argument order
 * and in whether variant is fixed.
 */
package app.vpn.ui;

import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One Function2 class for several settings rows. variant picks the row and fixes what payload and
 * extra must hold: 0 String and modifier, 1 KontaktUiState and Function1, 2 List and Function4, 3
 * String and AppIcon, 4 RouteSiteGroup and Function1, any other value String title and String value. A
 * mismatch throws ClassCastException in invoke.
 */
public final class SettingsRowLambda implements functions.Action2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 4 uses the default SettingsRow branch.
     */
    public final int variant;
    public final Object payload;
    public final Object extra;
    public final boolean flag;
    /**
     * Passed to every branch. All branches but the default cast it to y9.a_2, which throws
     * ClassCastException if it is of another type.
     */
    public final Function0 onClick;

    /**
     * Always variant 0 (showRoutingTabs): text becomes payload and modifier goes into extra.
     */
    public SettingsRowLambda(String text, boolean flag, Function0 onClick, e1.o_2 modifier, int flags) {
        variant = 0;
        payload = text;
        this.flag = flag;
        this.onClick = onClick;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Variants 0 to 3 end with break and reach the return at the bottom; variant 4 and the
        // default return directly from their blocks.
        switch (variant) {
            case 0:
                {
                    String text = (String) payload;
                    e1.o_2 modifier = (e1.o_2) this.extra;
                    o0.g0_2 composer = (o0.g0_2) object;
                    // Variants 0 to 3 and the default pass a fixed constant through o0.p_2.z
                    // rather than any captured value: 7 here, then 65, 1, 55 and 1 for the others.
                    int flags = o0.p_2.z(7);
                    SettingsComponents.showRoutingTabs(text, flag, (y9.a_2) onClick, modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    KontaktUiState state = (KontaktUiState) payload;
                    Function1 onChange = (Function1) this.extra;
                    o0.g0_2 composer = (o0.g0_2) object;
                    int flags = o0.p_2.z(65);
                    SettingsComponents.showConnectionMode(flag, state, (y9.a_2) onClick, (y9.l_2) onChange, composer, flags);
                    break;
                }
            case 2:
                {
                    List entries = (List) payload;
                    Function4 onEntryChange = (Function4) this.extra;
                    o0.g0_2 composer = (o0.g0_2) object;
                    int flags = o0.p_2.z(1);
                    SettingsComponents.showRuleList(flag, entries, (y9.a_2) onClick, (y9.r_2) onEntryChange, composer, flags);
                    break;
                }
            case 3:
                {
                    String text = (String) payload;
                    AppIcon icon = (AppIcon) this.extra;
                    o0.g0_2 composer = (o0.g0_2) object;
                    int flags = o0.p_2.z(55);
                    SettingsComponents.bottomNavItem(text, icon, flag, (y9.a_2) onClick, composer, flags);
                    break;
                }
            case 4:
                {
                    RouteSiteGroup app = (RouteSiteGroup) payload;
                    Function1 onRuleClick = (Function1) this.extra;
                    o0.g0_2 composer = (o0.g0_2) object;
                    // Only this variant reads the second argument, which must be an Integer. With
                    // changed = 2, composer.O gets false as its second argument. When O returns
                    // false, the whole row is skipped through composer.R.
                    int changed = (Integer) object2;
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        e1.l_2 companion = e1.l_2.a;
                        // Outer node: paddedModifier built from 14, spacing 12 and start
                        // alignment. The outer, row and text nodes each repeat the same sequence:
                        // read the key, take composer.l, build the modifier, call Z, then k or j0
                        // depending on composer.S, then the d2.g_2 setters. Each node pairs with a
                        // later composer.p(true).
                        e1.o_2 paddedModifier = s.c_2.u(companion, 14);
                        float spacing = 12;
                        s.f_2 spacedArrangement = s.h_2.g(spacing);
                        e1.e_2 start = e1.b_2.p;
                        s.s_2 columnPolicy = s.q_2.a(spacedArrangement, start, composer, 6);
                        long keyHash = composer.T;
                        // Folds the 64-bit composer.T into an int by XORing its high and low
                        // halves. For example, 0x0000000100000002 XOR 1 is 0x0000000100000003,
                        // which truncates to 3.
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        y0.h_2 localMap = composer.l();
                        e1.o_2 columnModifier = e1.a_2.c(paddedModifier, composer);
                        d2.f_2 nodeFactory = d2.g_2.b;
                        composer.Z();
                        // composer.S chooses between composer.k with nodeFactory and composer.j0.
                        // The setter calls that follow run in both cases.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        d2.e_2 setMeasurePolicy = d2.g_2.f;
                        o0.p_2.x(columnPolicy, composer, setMeasurePolicy);
                        d2.e_2 setLocalMap = d2.g_2.e;
                        o0.p_2.x(localMap, composer, setLocalMap);
                        Integer keyValue = compoundKey;
                        d2.e_2 setCompoundKey = d2.g_2.g;
                        o0.p_2.x(keyValue, composer, setCompoundKey);
                        d2.d_2 applyUpdate = d2.g_2.h;
                        o0.p_2.t(composer, applyUpdate);
                        d2.e_2 setModifier = d2.g_2.d;
                        o0.p_2.x(columnModifier, composer, setModifier);
                        e1.f_2 centerVertically = e1.b_2.n;
                        // Row inside the outer node: spacing 12 again with centerVertically. It
                        // holds the icon, the text column and the switch.
                        s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(spacing), centerVertically, composer, 54);
                        long rowKeyHash = composer.T;
                        int rowCompoundKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        y0.h_2 rowLocalMap = composer.l();
                        e1.o_2 rowModifier = e1.a_2.c(companion, composer);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o0.p_2.x(rowPolicy, composer, setMeasurePolicy);
                        o0.p_2.x(rowLocalMap, composer, setLocalMap);
                        // k.g0_2.G is given the same key setter and applyUpdate that the outer
                        // node passes separately to o0.p_2.x and o0.p_2.t.
                        k.g0_2.G(rowCompoundKey, composer, setCompoundKey, composer, applyUpdate);
                        o0.p_2.x(rowModifier, composer, setModifier);
                        boolean enabled = app.direct;
                        List rules = app.rules;
                        long iconColor;
                        // Icon colour follows app.direct: colorAccent when true, otherwise
                        // getPowerMiddleColor, which takes the composer and is called between
                        // composer.W and composer.p.
                        if (enabled) {
                            composer.W(-2094564761);
                            composer.p(false);
                            iconColor = SettingsComponents.colorAccent;
                        } else {
                            composer.W(-2094564248);
                            iconColor = SettingsComponents.getPowerMiddleColor(composer);
                            composer.p(false);
                        }
                        // The icon is always AppIcon.Route; only its colour varies with
                        // app.direct.
                        SettingsComponents.StatusIcon(AppIcon.Route, iconColor, null, composer, 6, 4);
                        if (!(1.0F > 0.0)) {
                            t.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The text column's modifier is built from this weight, whereas the outer
                        // and row nodes build theirs from companion.
                        s.w0_2 weight = new s.w0_2(1.0F, true);
                        // Text column: spacing 2 and start alignment. It holds the group name
                        // above the rule count.
                        s.s_2 textColumnPolicy = s.q_2.a(s.h_2.g(2), start, composer, 6);
                        long textKeyHash = composer.T;
                        int textCompoundKey = (int) (textKeyHash ^ textKeyHash >>> 32);
                        y0.h_2 textLocalMap = composer.l();
                        e1.o_2 textModifier = e1.a_2.c(weight, composer);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        o0.p_2.x(textColumnPolicy, composer, setMeasurePolicy);
                        o0.p_2.x(textLocalMap, composer, setLocalMap);
                        k.g0_2.G(textCompoundKey, composer, setCompoundKey, composer, applyUpdate);
                        o0.p_2.x(textModifier, composer, setModifier);
                        String name = app.name;
                        long titleColor = SettingsComponents.getPowerTopColor(composer);
                        o0.i2_2 typographyLocal = l0.g1_2.a;
                        // The title style is field j of the value composer.j returns for
                        // l0.g1_2.a; the count below uses field l of the same value.
                        o2.n0_2 titleStyle = ((l0.f1_2) composer.j(typographyLocal)).j;
                        SettingsComponents.LocalizedText(name, null, titleColor, 0L, s2.s_2.i, null, 0L, null, 0L, 0, false,
                                0, 0, null, titleStyle, composer, 196608, 0, 65498);
                        // Russian plural form of "rule" for the rule count
                        int size = rules.size();
                        // Picks the noun from the last digit and the last two digits. 1 and 21
                        // give правило. 3, 22 and 104 give правила. 0, 5, 11, 13, 111 and 112 give
                        // правил.
                        int lastDigit = size % 10;
                        String noun;
                        if (lastDigit == 1 && size % 100 != 11) {
                            noun = "правило";
                        } else if (2 <= lastDigit && lastDigit < 5) {
                            int lastTwoDigits = size % 100;
                            // Within last digits 2 to 4, only last-two-digit values 12 to 14 fall
                            // back to правил.
                            if (12 > lastTwoDigits || lastTwoDigits >= 15) {
                                noun = "правила";
                            } else {
                                noun = "правил";
                            }
                        } else {
                            noun = "правил";
                        }
                        SettingsComponents.LocalizedText(size + " " + noun, null, SettingsComponents.getPowerBottomColor(composer),
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((l0.f1_2) composer.j(typographyLocal)).l, composer, 0, 0, 65530);
                        // Pairs with the text column's Z call. The composer.p(true) after the
                        // Switch pairs with the row's, and the last one pairs with the outer
                        // node's.
                        composer.p(true);
                        // The switch shows app.direct and calls onClick.
                        SettingsComponents.Switch(app.direct, false, (y9.a_2) onClick, composer, 0, 2);
                        composer.p(true);
                        // For an empty rule list, only a composer.W call with a different key is
                        // made. Otherwise s.c_2.a gets a full-width modifier, two spacings of 6
                        // and content from a y.w0_2 built from flag, app and onRuleClick.
                        if (!rules.isEmpty()) {
                            composer.W(1740133819);
                            e1.o_2 fullWidth = s.p1_2.c(companion, 1.0F);
                            float chipSpacing = 6;
                            s.c_2.a(fullWidth, s.h_2.g(chipSpacing), s.h_2.g(chipSpacing), null, 0, 0,
                                    y0.i_2.d(-161363271, new y.w0_2(flag, app, onRuleClick), composer), composer,
                                    1573302);
                        } else {
                            composer.W(1640008841);
                        }
                        // A single composer.p(false) follows whichever composer.W branch ran
                        // above.
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default: payload and extra must both be Strings. onClick is passed as the
                    // stored Function0, without the y9.a_2 cast the other branches use.
                    String title = (String) payload;
                    String value = (String) this.extra;
                    o0.g0_2 composer = (o0.g0_2) object;
                    int flags = o0.p_2.z(1);
                    SettingsComponents.SettingsRow(title, value, flag, onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes variant from the caller with a String payload, as variants 0 and 3 and the default
     * expect. extra must then be a modifier, an AppIcon or a String accordingly.
     */
    public SettingsRowLambda(String text, Object extra, boolean flag, Function0 onClick, int flags, int variant) {
        this.variant = variant;
        payload = text;
        this.extra = extra;
        this.flag = flag;
        this.onClick = onClick;
    }

    /**
     * Always variant 4: a RouteSiteGroup row, with onRuleClick stored in extra.
     */
    public SettingsRowLambda(RouteSiteGroup app, Function0 onClick, boolean flag, Function1 onRuleClick) {
        variant = 4;
        payload = app;
        this.onClick = onClick;
        this.flag = flag;
        this.extra = onRuleClick;
    }

    /**
     * Takes variant from the caller with any payload and a Function in extra, as variants 1, 2 and
     * 4 expect.
     */
    public SettingsRowLambda(boolean flag, Object payload, Function0 onClick, Function extra, int flags, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.payload = payload;
        this.onClick = onClick;
        this.extra = extra;
    }
}
