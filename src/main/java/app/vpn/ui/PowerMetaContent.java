/*
 * Draws a status row through the composer passed to g, with 14 units of padding and spacing. The
 * row holds a 44-unit icon box, a weighted column of three translated lines and a trailing
 * ChevronRight icon. Text keys are resolved through labels.translate; seed colors the icon box,
 * and offset serves as the subtitle's color. The composer calls Z with p(true), and W with
 * p(false), bracket nodes and groups, so they must stay paired in the order shown.
 */
package app.vpn.ui;

public final class PowerMetaContent implements functions.Action2 {
    public final String statusText;
    public final AppIcon statusIcon;
    public final LocalizedStatusFormatter labels;
    public final String titleKey;
    public final String subtitleKey;
    public final String badgeKey;
    /**
     * Used as the icon tint and, through l1.u_2.b with 0.1f and 0.2f, for the box background and
     * border.
     */
    public final long seed;
    /**
     * Passed as the color argument of the subtitle text.
     */
    public final long offset;

    public PowerMetaContent(long j, String str, AppIcon appIcon, LocalizedStatusFormatter localizedStatusFormatter, String str2, String str3, long j2, String str4) {
        this.seed = j;
        this.statusText = str;
        this.statusIcon = appIcon;
        this.labels = localizedStatusFormatter;
        this.titleKey = str2;
        this.subtitleKey = str3;
        this.offset = j2;
        this.badgeKey = str4;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        o0.g0_2 composer = (o0.g0_2) obj;
        int intValue = (Integer) obj2;
        // All output is skipped via composer.R() when composer.O, given the low bits of the
        // changed flags, returns false.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            float f = 14;
            e1.l_2 modifierCompanion = e1.l_2.a;
            e1.o_2 paddedModifier = s.c_2.u(modifierCompanion, f);
            e1.f_2 verticalAlignment = e1.b_2.n;
            s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(f), verticalAlignment, composer, 54);
            long j = composer.T;
            // Folds the 64-bit composer.T into an int key by XOR of its halves, as is done again
            // for the box and for the column.
            int i = (int) (j ^ (j >>> 32));
            y0.h_2 localMap = composer.l();
            e1.o_2 m2 = e1.a_2.c(paddedModifier, composer);
            d2.h_2.a.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(d2.g_2.b);
            } else {
                composer.j0();
            }
            o0.p_2.x(rowPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap, composer, d2.g_2.e);
            Integer compositeKey = Integer.valueOf(i);
            d2.e_2 setCompositeKey = d2.g_2.g;
            o0.p_2.x(compositeKey, composer, setCompositeKey);
            o0.p_2.t(composer, d2.g_2.h);
            d2.e_2 setModifier = d2.g_2.d;
            o0.p_2.x(m2, composer, setModifier);
            e1.o_2 sizedModifier = s.p1_2.g(modifierCompanion, 44);
            // The box is sized 44 and clipped to the x.e_2.a(14) shape. It then gets a background
            // and a 1-wide border in that same shape, with both colors derived from seed.
            e1.o_2 clippedModifier = i1.g_2.b(sizedModifier, x.e_2.a(f));
            long j2 = this.seed;
            e1.o_2 iconBoxModifier = n.m_2.g(n.m_2.f(clippedModifier, l1.u_2.b(0.1f, j2), l1.b0_2.b), 1, l1.u_2.b(0.2f, j2), x.e_2.a(f));
            // The box's measure policy comes from s.m_2.d with e1.b_2.h and false, and is stored
            // into the node like the row's policy.
            b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
            long j3 = composer.T;
            int i4 = (int) (j3 ^ (j3 >>> 32));
            y0.h_2 localMap2 = composer.l();
            e1.o_2 m3 = e1.a_2.c(iconBoxModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(d2.g_2.b);
            } else {
                composer.j0();
            }
            o0.p_2.x(boxPolicy, composer, d2.g_2.f);
            o0.p_2.x(localMap2, composer, d2.g_2.e);
            k.g0_2.G(i4, composer, setCompositeKey, composer, d2.g_2.h);
            o0.p_2.x(m3, composer, setModifier);
            String str = this.statusText;
            // statusText takes precedence over the icon: when it is non-null it is drawn as
            // size-22 text; otherwise statusIcon is drawn at size 21, tinted with seed.
            if (str != null) {
                // The two branches open groups with different keys for composer.W, and each closes
                // with p(false), so the calls stay balanced whichever branch runs.
                composer.W(-942425233);
                SettingsComponents.LocalizedText(str, null, 0L, ba.a_2.C(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                composer.p(false);
            } else {
                composer.W(-942344044);
                ui.UiComponents.ActionIcon(this.statusIcon, 21, j2, null, composer, 48, 8);
                composer.p(false);
            }
            // Closes the icon box before the column is opened as its sibling.
            composer.p(true);
            float f2 = 1;
            // f2 is the constant 1, so the weight check passes.
            if (!(f2 > 0.0d)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            s.w0_2 weightModifier = new s.w0_2(f2, true);
            s.s_2 arrangement = s.q_2.a(s.h_2.g(2), e1.b_2.p, composer, 6);
            long j4 = composer.T;
            int i5 = (int) (j4 ^ (j4 >>> 32));
            y0.h_2 localMap3 = composer.l();
            e1.o_2 m4 = e1.a_2.c(weightModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(d2.g_2.b);
            } else {
                composer.j0();
            }
            o0.p_2.x(arrangement, composer, d2.g_2.f);
            o0.p_2.x(localMap3, composer, d2.g_2.e);
            k.g0_2.G(i5, composer, setCompositeKey, composer, d2.g_2.h);
            o0.p_2.x(m4, composer, setModifier);
            // Title, subtitle and badge come from keys translated through labels. Title and
            // subtitle share the font weight s2.s_2.h, while the badge passes no weight and uses 0
            // instead of 196608 as its first flag value.
            String translatedTitle = this.labels.translate(this.titleKey);
            long powerTopColor = SettingsComponents.getPowerTopColor(composer);
            o0.i2_2 typographyLocal = l0.g1_2.a;
            o2.n0_2 textStyle = ((l0.f1_2) composer.j(typographyLocal)).l;
            s2.s_2 fontWeight = s2.s_2.h;
            SettingsComponents.LocalizedText(translatedTitle, null, powerTopColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 196608, 3120, 55258);
            SettingsComponents.LocalizedText(this.labels.translate(this.subtitleKey), null, this.offset, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, ((l0.f1_2) composer.j(typographyLocal)).h, composer, 196608, 3120, 55258);
            SettingsComponents.LocalizedText(this.labels.translate(this.badgeKey), null, SettingsComponents.getPowerMiddleColor(composer), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, ((l0.f1_2) composer.j(typographyLocal)).l, composer, 0, 3120, 55290);
            // Closes the column so the chevron is drawn as the row's last child; the final p(true)
            // closes the row.
            composer.p(true);
            long powerMiddleColor = SettingsComponents.getPowerMiddleColor(composer);
            ui.UiComponents.ActionIcon(AppIcon.ChevronRight, 18, powerMiddleColor, null, composer, 54, 8);
            composer.p(true);
        } else {
            composer.R();
        }
        return j9.y_2.a;
    }
}
