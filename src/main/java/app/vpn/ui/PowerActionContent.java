/*
 * Callable content block that, given a composer, draws the stored callback as
 * SettingsComponents.CompactCard when mode is 0 and as SettingsComponents.AccentButton for any
 * other mode. Each branch passes a fixed changed-flags value from o0.p_2.z.
 */
package app.vpn.ui;

public final class PowerActionContent implements functions.Action2 {
    public final int mode;
    public final y9.a_2 content;

    public PowerActionContent(y9.a_2 function0, int i, int i2) {
        this.mode = i2;
        this.content = function0;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.mode;
        o0.g0_2 composer = (o0.g0_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int changedFlags = o0.p_2.z(7);
                SettingsComponents.CompactCard(this.content, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = o0.p_2.z(1);
                SettingsComponents.AccentButton(this.content, composer, changedFlags);
                break;
            }
        }
        return j9.y_2.a;
    }
}
