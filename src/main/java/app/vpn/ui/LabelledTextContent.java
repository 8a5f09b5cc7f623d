/*
 * When invoked with a composer in p1, draws primaryText and secondaryText in one of three ways
 * picked by mode. Mode 0 hands both strings to SettingsComponents.TitleSubtitleRow. Mode 1 builds
 * a vertical layout inline with two LocalizedText calls. Any other value hands them to
 * PlanPriceRow.
 */
package app.vpn.ui;

import j9.Unit;
import y9.Function2;

/**
 * Блок из двух строк текста; {@code mode} выбирает вариант отрисовки.
 */
public final class LabelledTextContent implements functions.Action2 {
    /**
     * The two-argument constructor always sets 1, so modes 0 and others come only from the
     * four-argument constructor.
     */
    public final int mode;
    public final String primaryText;
    public final String secondaryText;

    public LabelledTextContent(String primaryText, String secondaryText) {
        mode = 1;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                o0.g0_2 composer = (o0.g0_2) p1;
                // Mode 0 ignores p2 and passes the value of o0.p_2.z(55) as the changed flags.
                int changedFlags = o0.p_2.z(55);
                SettingsComponents.TitleSubtitleRow(primaryText, secondaryText, composer, changedFlags);
                break;
            }
            case 1: {
                o0.g0_2 composer = (o0.g0_2) p1;
                int changed = (Integer) p2;
                // Only the low two bits of changed are read here. If O returns false, the whole
                // layout is skipped and composer.R() runs instead.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    e1.o_2 modifier = s.c_2.v(e1.l_2.a, 18, 22);
                    s.s_2 measurePolicy = s.q_2.a(s.h_2.g(6), e1.b_2.p, composer, 6);
                    long keyHash = composer.T;
                    // Folds the 64-bit composer.T into an int by XOR of its two halves; for
                    // example, high half 1 and low half 2 give 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    y0.h_2 localMap = composer.l();
                    e1.o_2 materialize = e1.a_2.c(modifier, composer);
                    d2.f_2 constructor = d2.g_2.b;
                    composer.Z();
                    // Either branch is followed by the same five setters, and the node opened by
                    // Z() is closed by p(true) after both texts.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.j0();
                    }
                    o0.p_2.x(measurePolicy, composer, d2.g_2.f);
                    o0.p_2.x(localMap, composer, d2.g_2.e);
                    o0.p_2.x(hash, composer, d2.g_2.g);
                    o0.p_2.t(composer, d2.g_2.h);
                    o0.p_2.x(materialize, composer, d2.g_2.d);
                    long primaryColor = SettingsComponents.getPowerTopColor(composer);
                    o0.i2_2 typographyLocal = l0.g1_2.a;
                    o2.n0_2 primaryStyle = ((l0.f1_2) composer.j(typographyLocal)).j;
                    s2.s_2 fontWeight = s2.s_2.h;
                    SettingsComponents.LocalizedText(primaryText, null, primaryColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, primaryStyle, composer, 196608, 0, 65498);
                    long secondaryColor = SettingsComponents.getPowerBottomColor(composer);
                    o2.n0_2 secondaryStyle = ((l0.f1_2) composer.j(typographyLocal)).l;
                    // The secondary line passes no font weight and uses typography field l instead
                    // of j.
                    SettingsComponents.LocalizedText(secondaryText, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryStyle, composer, 0, 0, 65530);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                o0.g0_2 composer = (o0.g0_2) p1;
                int changedFlags = o0.p_2.z(7);
                SettingsComponents.PlanPriceRow(primaryText, secondaryText, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The first int is not stored.
     */
    public LabelledTextContent(int i, int i1, String str11, String str12) {
        this.mode = i1;
        this.primaryText = str11;
        this.secondaryText = str12;
    }
}
