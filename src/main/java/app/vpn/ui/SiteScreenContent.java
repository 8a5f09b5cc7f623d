/*
 * Draws a progress card when invoked with a composer and changed flags. Four nested layouts open
 * in order: a full-width box with a gradient background, a column with spacing 7, a row with
 * spacing 12, and a weighted text column holding the title and subtitle. After the text column
 * closes, drawTrafficRow draws a size-52 ring inside the row. After the row closes, progressBar
 * draws a bar in the outer column, and an optional badge sits above the row.
 */
package app.vpn.ui;

import j9.Unit;
import y9.Function2;
import java.util.List;

/**
 * Карточка с градиентным фоном: необязательный значок, заголовок,
 * подзаголовок, круговой и линейный индикаторы прогресса.
 */
public final class SiteScreenContent implements functions.Action2 {
    /**
     * When true, a bordered badge holding BadgeContent is drawn in color, with alphas chosen by
     * highlighted.
     */
    public final boolean showBanner;
    public final long color;
    public final boolean highlighted;
    /**
     * May be negative: the ring shows it raised to 0, while the bar divides the raw value by
     * total.
     */
    public final int current;
    public final int total;
    public final long trackColor;
    public final String title;
    public final String subtitle;

    public SiteScreenContent(boolean showBanner, long color, boolean highlighted, int current, int total, long trackColor, String title, String subtitle) {
        this.showBanner = showBanner;
        this.color = color;
        this.highlighted = highlighted;
        this.current = current;
        this.total = total;
        this.trackColor = trackColor;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        o0.g0_2 composer = (o0.g0_2) p1;
        int changed = (Integer) p2;
        // If O returns false for the low bits of changed, the card is skipped and composer.R()
        // runs instead.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 fillWidth = s.p1_2.c(modifierCompanion, 1.0F);
            long gradientStart = l1.u_2.b(0.12F, SettingsComponents.colorAccent);
            l1.u_2 startColor = new l1.u_2(gradientStart);
            long gradientEnd = l1.u_2.f;
            // Two colours form the gradient: one made from colorAccent with 0.12F, and l1.u_2.f.
            // With the center below and 480.0F, they build the background passed to n.m_2.e.
            List colors = a.a_2.G(new l1.u_2[]{startColor, new l1.u_2(gradientEnd)});
            // Центр градиента упакован как пара float (x = 820, y = -140).
            long gradientCenter = (long) Float.floatToRawIntBits(820.0F) << 32 | Float.floatToRawIntBits(-140.0F) & 0xffffffffL;
            e1.o_2 card = s.c_2.u(n.m_2.e(fillWidth, new l1.k0_2(colors, gradientCenter, 480.0F), null, 6), 14);
            b2.r0_2 measurePolicy = s.m_2.d(e1.b_2.d, false);
            long keyHash = composer.T;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            y0.h_2 localMap = composer.l();
            e1.o_2 materialize = e1.a_2.c(card, composer);
            d2.f_2 constructor = d2.g_2.b;
            // Each of the four layouts repeats this pattern: Z(), then k(constructor) or j0() as
            // chosen by S, then five setters. The four composer.p(true) calls near the end close
            // them, innermost first.
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            d2.e_2 setMeasurePolicy = d2.g_2.f;
            o0.p_2.x(measurePolicy, composer, setMeasurePolicy);
            d2.e_2 setLocalMap = d2.g_2.e;
            o0.p_2.x(localMap, composer, setLocalMap);
            Integer hashValue = hash;
            d2.e_2 setCompositeKeyHash = d2.g_2.g;
            o0.p_2.x(hashValue, composer, setCompositeKeyHash);
            d2.d_2 setBlock = d2.g_2.h;
            o0.p_2.t(composer, setBlock);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(materialize, composer, setModifier);
            s.f_2 outerSpacing = s.h_2.g(7);
            e1.e_2 startAlignment = e1.b_2.p;
            s.s_2 outerPolicy = s.q_2.a(outerSpacing, startAlignment, composer, 6);
            long outerKeyHash = composer.T;
            int outerHash = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            y0.h_2 outerLocalMap = composer.l();
            e1.o_2 outerMaterialize = e1.a_2.c(modifierCompanion, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(outerPolicy, composer, setMeasurePolicy);
            o0.p_2.x(outerLocalMap, composer, setLocalMap);
            // Nested layouts pass the hash and block setters through one k.g0_2.G call instead of
            // two separate calls.
            k.g0_2.G(outerHash, composer, setCompositeKeyHash, composer, setBlock);
            o0.p_2.x(outerMaterialize, composer, setModifier);
            if (showBanner) {
                // W gets a different key in each branch, and p(false) below follows either one.
                composer.W(819277498);
                x.d_2 badgeShape = x.e_2.a;
                boolean isHighlighted = highlighted;
                // A highlighted badge uses 0.18 for the fill alpha and 0.6 for the border colour
                // passed with 1 to n.m_2.a. Otherwise it uses 0.14 and 0.34, and both apply to
                // color.
                float backgroundAlpha = isHighlighted ? 0.18F : 0.14F;
                long badgeColor = color;
                l0.y0_2.a(null, badgeShape, l1.u_2.b(backgroundAlpha, badgeColor), badgeColor, 0.0F,
                        n.m_2.a(1, l1.u_2.b(isHighlighted ? 0.6F : 0.34F, badgeColor)),
                        y0.i_2.d(-1461180707, new BadgeContent(badgeColor), composer), composer, 12582912, 49);
            } else {
                composer.W(677930735);
            }
            composer.p(false);
            e1.o_2 rowModifier = s.p1_2.c(modifierCompanion, 1.0F);
            e1.f_2 centerVertically = e1.b_2.n;
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(12), centerVertically, composer, 54);
            long rowKeyHash = composer.T;
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            y0.h_2 rowLocalMap = composer.l();
            e1.o_2 rowMaterialize = e1.a_2.c(rowModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, setMeasurePolicy);
            o0.p_2.x(rowLocalMap, composer, setLocalMap);
            k.g0_2.G(rowHash, composer, setCompositeKeyHash, composer, setBlock);
            o0.p_2.x(rowMaterialize, composer, setModifier);
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            s.w0_2 weight = new s.w0_2(1.0F, true);
            s.s_2 textPolicy = s.q_2.a(s.h_2.g(4), startAlignment, composer, 6);
            long textKeyHash = composer.T;
            int textHash = (int) (textKeyHash ^ textKeyHash >>> 32);
            y0.h_2 textLocalMap = composer.l();
            e1.o_2 textMaterialize = e1.a_2.c(weight, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            o0.p_2.x(textPolicy, composer, setMeasurePolicy);
            o0.p_2.x(textLocalMap, composer, setLocalMap);
            k.g0_2.G(textHash, composer, setCompositeKeyHash, composer, setBlock);
            o0.p_2.x(textMaterialize, composer, setModifier);
            long titleColor = SettingsComponents.getPowerTopColor(composer);
            o0.i2_2 typographyLocal = l0.g1_2.a;
            o2.n0_2 baseTitleStyle = ((l0.f1_2) composer.j(typographyLocal)).g;
            long titleSize = ba.a_2.C(21);
            long titleLineHeight = ba.a_2.C(25);
            // The title style copies typography field g with ba.a_2.C(21) and C(25) set, and
            // LocalizedText gets 2 and 1 ahead of the style. The subtitle uses field k with 12.5
            // and 17 and gets 2 and 2.
            o2.n0_2 titleStyle = o2.n0_2.a(baseTitleStyle, 0L, titleSize, null, null, ba.a_2.C(0), titleLineHeight, null, 16646013);
            s2.s_2 fontWeight = s2.s_2.h;
            SettingsComponents.LocalizedText(title, null, titleColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608, 3120, 55258);
            long subtitleColor = SettingsComponents.getPowerMiddleColor(composer);
            o2.n0_2 subtitleStyle = o2.n0_2.a(((l0.f1_2) composer.j(typographyLocal)).k, 0L, ba.a_2.B(12.5), null, null, 0L, ba.a_2.C(17), null,
                    16646141);
            SettingsComponents.LocalizedText(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer, 0, 3120, 55290);
            // Closes the text column, so the ring below is placed in the row beside it.
            composer.p(true);
            int progress = current;
            // current = -3 gives 0 for the ring, while values above total pass unchanged.
            int shownProgress = progress < 0 ? 0 : progress;
            float ringSize = 52;
            int progressTotal = total;
            long progressColor = trackColor;
            AppListUtils.drawTrafficRow(shownProgress, progressTotal, progressColor, ringSize, null, composer, 3072);
            // Closes the row, so the bar below goes under it in the outer column.
            composer.p(true);
            // The fraction is current / total as float division, bounded by 0.0F and 1.0F through
            // k8.b_2.m; 3 of 4 gives 0.75 and 6 of 4 gives 1.0. With total 0, the quotient is
            // Infinity or NaN before the bounds apply.
            SettingsComponents.progressBar(k8.b_2.m((float) progress / progressTotal, 0.0F, 1.0F), progressColor, null, composer, 0);
            // These two calls close the outer column and then the gradient box.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
