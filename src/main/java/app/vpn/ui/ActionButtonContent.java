/*
 * UI callback that picks one of two settings widgets by its stored variant and gives both the same
 * text and onClick. Variant 0 draws SettingsComponents.TextActionButton and every other value
 * draws SettingsComponents.TitledSection. Both get flags from o0.p_2.z(7), and the call returns
 * j9.y_2.a.
 */
package app.vpn.ui;

public final class ActionButtonContent implements functions.Action2 {
    public final int variant;
    public final String text;
    public final y9.a_2 onClick;

    public ActionButtonContent(String text, y9.a_2 onClick, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        o0.g0_2 composer = (o0.g0_2) composerArg;
        switch (variant) {
            case 0:
                {
                    int flags = o0.p_2.z(7);
                    SettingsComponents.TextActionButton(text, onClick, composer, flags);
                    break;
                }
            default:
                {
                    int flags = o0.p_2.z(7);
                    SettingsComponents.TitledSection(text, onClick, composer, flags);
                    break;
                }
        }
        return j9.y_2.a;
    }
}
