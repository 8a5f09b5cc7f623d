/*
 * UI callback with three renderings picked by variant. Variant 0 shows a notice about plan prices,
 * 1 calls AppListUtils.drawCheckmarkButton, and any other value calls
 * SettingsComponents.optionCard, the last two with hasSavedPrices as their flag. The one-argument
 * constructor always builds variant 0.
 */
package app.vpn.ui;

public final class PriceNoticeContent implements functions.Action2 {
    public final int variant;
    public final boolean hasSavedPrices;

    public PriceNoticeContent(boolean hasSavedPrices) {
        variant = 0;
        this.hasSavedPrices = hasSavedPrices;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    o0.g0_2 composer = (o0.g0_2) composerArg;
                    int changed = (Integer) changedArg;
                    // When composer.O returns false, nothing is drawn and composer.R() runs. The
                    // second argument is false only when changed & 3 equals 2.
                    if (composer.O(changed & 1, (changed & 3) != 2)) {
                        boolean savedPrices = this.hasSavedPrices;
                        // With saved prices, the text says the last saved prices are shown and
                        // will be updated before payment. Without them, it says the plans are
                        // loading and to try again a little later.
                        String noticeText = savedPrices
                                ? "Показаны последние сохраненные цены. Перед оплатой приложение обновит данные."
                                : "Тарифы загружаются. Попробуйте обновить подключение чуть позже.";
                        long textColor;
                        // The saved branch closes its group before reading the static colorDanger.
                        // The other branch needs the composer for getPowerMiddleColor, so it
                        // closes after that call. The two W keys differ.
                        if (savedPrices) {
                            composer.W(1224446266);
                            composer.p(false);
                            textColor = SettingsComponents.colorDanger;
                        } else {
                            composer.W(1224446748);
                            textColor = SettingsComponents.getPowerMiddleColor(composer);
                            composer.p(false);
                        }
                        o2.n0_2 textStyle = o2.n0_2.a(((l0.f1_2) composer.j(l0.g1_2.a)).l, 0L, ba.a_2.B(11.5), null,
                                null, 0L, ba.a_2.C(16), null, 16646141);
                        s2.s_2 fontWeight = s2.s_2.g;
                        SettingsComponents.LocalizedText(noticeText, s.c_2.v(e1.l_2.a, 12, 10), textColor, 0L, fontWeight,
                                null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196656, 0, 65496);
                    } else {
                        composer.R();
                    }
                    // Variant 0 returns here; variant 1 and the default case break to the shared
                    // return below.
                    return j9.y_2.a;
                }
            case 1:
                {
                    o0.g0_2 composer = (o0.g0_2) composerArg;
                    int flags = o0.p_2.z(1);
                    AppListUtils.drawCheckmarkButton(this.hasSavedPrices, composer, flags);
                    break;
                }
            default:
                {
                    o0.g0_2 composer = (o0.g0_2) composerArg;
                    int flags = o0.p_2.z(1);
                    SettingsComponents.optionCard(this.hasSavedPrices, composer, flags);
                    break;
                }
        }
        return j9.y_2.a;
    }

    public PriceNoticeContent(int changed, int variant, boolean hasSavedPrices) {
        this.variant = variant;
        this.hasSavedPrices = hasSavedPrices;
    }
}
