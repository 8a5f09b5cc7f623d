/*
 * Composable lambda that draws one stored label in a style chosen by kind: 0 through showTitle, 1
 * through UppercaseLabel, 3 through showCaptionText, and any unlisted value through hintText.
 * Kinds 2 and 4 draw LocalizedText themselves with fixed colors, typography slots and padding.
 */
package app.vpn.ui;

public final class LabelContent implements functions.Action2 {
    public final String label;
    public final int kind;

    /**
     * The first int is ignored; kind comes from the second.
     */
    public LabelContent(int i, int i2, String str) {
        this.kind = i2;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o0.Composer composer = (o0.Composer) obj;
        int intValue = (Integer) obj2;
        // Kinds 0, 1, 3 and the default pass a flag built by Updater.z rather than intValue, so
        // they do not read the incoming flags. Only kinds 2 and 4 run the O test on intValue
        // themselves.
        switch (this.kind) {
            case 0:
                SettingsComponents.showTitle(this.label, composer, o0.Updater.z(7));
                break;
            case 1:
                ui.UiComponents.UppercaseLabel(this.label, composer, o0.Updater.z(7));
                break;
            case 2:
                // The same bit test as elsewhere: a low-two-bits value of 2 turns the second
                // argument false, and a false result calls R and draws nothing.
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                    break;
                } else {
                    // Kind 2 draws in colorAccent2 with typography.l, FontWeight.i, and padding
                    // arguments 7 and 2.
                    long j = SettingsComponents.colorAccent2;
                    l0.Typography typography = (l0.Typography) composer.j(l0.TypographyHolder.a);
                    app.result.FontWeight fontWeight = app.result.FontWeight.i;
                    app.codec.TextStyle textStyle = typography.l;
                    SettingsComponents.LocalizedText(this.label, s.PaddingModifiers.v(e1.ModifierCompanion.a, 7, 2), j, 0L, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer, 197040, 3072, 57304);
                    break;
                }
            case 3:
                SettingsComponents.showCaptionText(this.label, composer, o0.Updater.z(1));
                break;
            case 4:
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                    break;
                } else {
                    // Kind 4 derives its color by passing 0.84 and the secondary theme color to
                    // Color.b, and uses typography.m with padding arguments 12 and 7.
                    long b = l1.Color.b(0.84f, SettingsComponents.themeSecondaryColor(composer));
                    l0.Typography typography2 = (l0.Typography) composer.j(l0.TypographyHolder.a);
                    app.result.FontWeight fontWeight2 = app.result.FontWeight.i;
                    app.codec.TextStyle textStyle2 = typography2.m;
                    SettingsComponents.LocalizedText(this.label, s.PaddingModifiers.v(e1.ModifierCompanion.a, 12, 7), b, 0L, fontWeight2, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle2, composer, 196656, 3072, 57304);
                    break;
                }
            default:
                SettingsComponents.hintText(this.label, composer, o0.Updater.z(1));
                break;
        }
        return j9.Unit.a;
    }

    /**
     * Same as the three-argument form without the ignored int.
     */
    public LabelContent(String str, int i) {
        this.kind = i;
        this.label = str;
    }
}
