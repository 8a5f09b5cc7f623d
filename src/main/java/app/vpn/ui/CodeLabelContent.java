/*
 * Draws one field label chosen by kind. It passes a fixed key literal through source.translate and
 * hands the result to LocalizedText with default arguments and mask 131070. Kind 0 and kind 1 each
 * have their own key, and every other kind uses a third.
 */
package app.vpn.ui;

public final class CodeLabelContent implements functions.Action2 {
    public final int kind;
    public final LocalizedStatusFormatter source;

    public CodeLabelContent(LocalizedStatusFormatter localizedStatusFormatter, int i) {
        this.kind = i;
        this.source = localizedStatusFormatter;
    }

    @Override // y9.p_2
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                o0.g0_2 composer = (o0.g0_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // When O returns false only R runs, so translate is not called on that pass.
                if (composer.O(iIntValue & 1, (iIntValue & 3) != 2)) {
                    SettingsComponents.LocalizedText(this.source.translate("Email"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return j9.y_2.a;
            case 1:
                o0.g0_2 composer2 = (o0.g0_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.O(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    SettingsComponents.LocalizedText(this.source.translate("Код из письма"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.R();
                }
                return j9.y_2.a;
            // Every kind other than 0 and 1, negatives included, lands here.
            default:
                o0.g0_2 composer3 = (o0.g0_2) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer3.O(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    SettingsComponents.LocalizedText(this.source.translate("Ключ доступа"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.R();
                }
                return j9.y_2.a;
        }
    }
}
