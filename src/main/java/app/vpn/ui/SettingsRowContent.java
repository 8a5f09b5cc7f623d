/*
 * Draws one settings row: a padded row holding a StatusIcon, a weighted text column with a title
 * and a subtitle, and a trailing slot. The title and subtitle pass through
 * LocalizedStatusFormatter.translate, so the stored strings are the formatter's input. The
 * trailing slot shows the given y9.p_2 content, or a ChevronRight ActionIcon when that is null. If
 * the O check fails, R is called instead.
 */
package app.vpn.ui;

public final class SettingsRowContent implements functions.Action2 {
    public final AppIcon icon;
    public final long color;
    public final LocalizedStatusFormatter strings;
    public final y9.p_2 trailing;
    public final String titleKey;
    public final String subtitleKey;

    public SettingsRowContent(AppIcon moreVert, long colorValue, LocalizedStatusFormatter formatter,
            y9.p_2 function2, String str, String str2) {
        this.icon = moreVert;
        this.color = colorValue;
        this.strings = formatter;
        this.trailing = function2;
        this.titleKey = str;
        this.subtitleKey = str2;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        o0.g0_2 composer = (o0.g0_2) arg1;
        int flags = (Integer) arg2;
        // O receives the low bit, and whether bits 0 and 1 are not exactly 2. For example, flags 2
        // gives false and 3 gives true.
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            float paddingDp = 14;
            e1.l_2 base = e1.l_2.a;
            e1.o_2 padded = s.c_2.v(base, paddingDp, paddingDp);

            e1.f_2 vertical = e1.b_2.n;
            s.n1_2 spacedBy = s.m1_2.a(s.h_2.g(12), vertical, composer, 6 + 48);
            long hash = composer.T;
            // Folds the 64-bit T into an int by XORing the high half into the low half.
            int key = (int) (hash ^ hash >>> 32);
            y0.h_2 context = composer.l();
            e1.o_2 materializedModifier = e1.a_2.c(padded, composer);

            d2.h_2.a.getClass();
            d2.f_2 constructor = d2.g_2.b;
            composer.Z();
            // A new node is created only when S is set; otherwise j0 runs. The property writes
            // below follow in both cases.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }

            // These setters and constructor are kept in locals because the inner text column below
            // reuses them for its own node.
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(spacedBy, composer, setMeasurePolicy);
            d2.e_2 setCompositionContext = d2.g_2.e;
            o0.p_2.x(context, composer, setCompositionContext);
            Integer keyBoxed = key;
            d2.e_2 setCompositeKeyHash = d2.g_2.g;
            o0.p_2.x(keyBoxed, composer, setCompositeKeyHash);
            d2.d_2 setCompositionLocalMap = d2.g_2.h;
            o0.p_2.t(composer, setCompositionLocalMap);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(materializedModifier, composer, setModifier);

            e1.o_2 iconSized = s.p1_2.g(base, 48);
            SettingsComponents.StatusIcon(this.icon, this.color, (ui.ModifierChain) iconSized, composer, 384, 0);

            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column's modifier is built from s.w0_2(1.0F, true) alone, not from the
            // padded base.
            s.w0_2 textColumnScope = new s.w0_2(1.0F, true);

            s.s_2 spacedByStart = s.q_2.a(s.h_2.g(2), e1.b_2.p, composer, 6);
            long hash2 = composer.T;
            int key2 = (int) (hash2 ^ hash2 >>> 32);
            y0.h_2 context2 = composer.l();
            e1.o_2 inColumnModifier = e1.a_2.c(textColumnScope, composer);

            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }

            o0.p_2.x(spacedByStart, composer, setMeasurePolicy);
            o0.p_2.x(context2, composer, setCompositionContext);
            // k.g0_2.G stands in for the separate key-hash and local-map writes used for the outer
            // row, and receives the same two setters.
            k.g0_2.G(key2, composer, setCompositeKeyHash, composer, setCompositionLocalMap);
            o0.p_2.x(inColumnModifier, composer, setModifier);

            LocalizedStatusFormatter formatter = this.strings;
            String title = formatter.translate(this.titleKey);
            long primaryColor = SettingsComponents.themeSecondaryColor(composer);
            o0.i2_2 typographyLocal = l0.g1_2.a;
            o2.n0_2 titleStyle = ((l0.f1_2) composer.j(typographyLocal)).h;
            // The title style copies the theme's h style through o2.n0_2.a with C(17), C(21) and
            // mask 16646141. The subtitle below does the same on the l style with B(12.5) and
            // C(16).
            o2.n0_2 bodySeparate = o2.n0_2.a(titleStyle, 0L, ba.a_2.C(17), null, null, 0L, ba.a_2.C(21), null, 16646141);

            SettingsComponents.LocalizedText(title, null, primaryColor, 0L, s2.s_2.i,
                    null, 0L, null, 0L, 2, false, 1, 0, null, bodySeparate, composer, 196608, 3120, 55258);

            String subtitle = formatter.translate(this.subtitleKey);
            long subtitleColor = SettingsComponents.getPowerMiddleColor(composer);
            o2.n0_2 bodySmall = ((l0.f1_2) composer.j(typographyLocal)).l;
            o2.n0_2 bodySmallCopy = o2.n0_2.a(bodySmall, 0L, ba.a_2.B(12.5), null, null, 0L,
                    ba.a_2.C(16), null, 16646141);

            SettingsComponents.LocalizedText(subtitle, null, subtitleColor, 0L, s2.s_2.g,
                    null, 0L, null, 0L, 2, false, 2, 0, null, bodySmallCopy, composer, 196608, 3120, 55258);

            // Ends the inner column's node opened with Z, so the trailing content is emitted after
            // the text column.
            composer.p(true);
            y9.p_2 trailingContent = this.trailing;
            // Each branch opens its own group with a distinct W key and closes it with p(false).
            if (trailingContent != null) {
                composer.W(744413726);
                trailingContent.g(composer, 0);
                composer.p(false);
            } else {
                composer.W(744469929);
                long accentColor = SettingsComponents.getPowerTopColor(composer);
                ui.UiComponents.ActionIcon(AppIcon.ChevronRight, 18, accentColor, null, composer, 54, 8);
                composer.p(false);
            }
            // Ends the outer row's node.
            composer.p(true);
        } else {
            composer.R();
        }
        return j9.y_2.a;
    }
}
