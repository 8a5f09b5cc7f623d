/*
 * Composable lambda that passes its stored icon and label ids, background color, corner radius and
 * modifier to AppListUtils.drawTrafficRow, with a fixed Updater.z(3073) flag.
 */
package app.vpn.ui;

public final class TextBlockContent implements functions.Action2 {
    public final long backgroundColor;
    public final float cornerRadius;
    public final int iconRes;
    public final int labelRes;
    public final e1.Modifier modifier;

    public TextBlockContent(int i, int i2, long j, float f, e1.Modifier modifier, int i3) {
        this.iconRes = i;
        this.labelRes = i2;
        this.backgroundColor = j;
        this.cornerRadius = f;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags in obj2 are not read; the composer in obj is cast unchecked.
        AppListUtils.drawTrafficRow(this.iconRes, this.labelRes, this.backgroundColor, this.cornerRadius, this.modifier, (o0.Composer) obj, o0.Updater.z(3073));
        return j9.Unit.a;
    }
}
