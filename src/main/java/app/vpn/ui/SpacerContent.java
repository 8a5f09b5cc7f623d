/*
 * Composable lambda that calls SettingsComponents.loadingSpinner with the stored width, height and
 * modifier, using a fixed Updater.z(439) flag.
 */
package app.vpn.ui;

public final class SpacerContent implements functions.Action2 {
    public final float width;
    public final float height;
    public final e1.Modifier modifier;

    public SpacerContent(float f, float f2, int i, e1.Modifier modifier) {
        this.width = f;
        this.height = f2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags are not read; obj is cast to the composer without checks.
        SettingsComponents.loadingSpinner(this.width, this.height, this.modifier, (o0.Composer) obj, o0.Updater.z(439));
        return j9.Unit.a;
    }
}
