/*
 * Holds every argument that SettingsComponents.MainScreen takes and, when g runs, forwards them
 * unchanged along with the given composer. This lets the screen be passed around as a two-argument
 * callable. The seven callbacks keep their constructor order when forwarded.
 */
package app.vpn.ui;

public final class PowerScreenContent implements functions.Action2 {
    public final KontaktUiState state;
    public final PowerMeta meta;
    public final String label;
    public final int count;
    public final y9.a_2 onPrimary;
    public final y9.a_2 onSecondary;
    public final y9.a_2 onTertiary;
    public final y9.a_2 onQuaternary;
    public final y9.a_2 onQuinary;
    public final y9.a_2 onSenary;
    public final y9.a_2 onSeptenary;
    public final e1.o_2 modifier;

    public PowerScreenContent(KontaktUiState mainUiState, PowerMeta powerMeta, String str, int i, y9.a_2 function0, y9.a_2 function02, y9.a_2 function03, y9.a_2 function04, y9.a_2 function05, y9.a_2 function06, y9.a_2 function07, e1.o_2 modifier, int i2) {
        this.state = mainUiState;
        this.meta = powerMeta;
        this.label = str;
        this.count = i;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.onQuaternary = function04;
        this.onQuinary = function05;
        this.onSenary = function06;
        this.onSeptenary = function07;
        this.modifier = modifier;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        o0.g0_2 composer = (o0.g0_2) obj;
        ((Integer) obj2).intValue();
        // Changed flags come from the constant 9 rather than the incoming int, so each call passes
        // MainScreen the same value.
        int changedFlags = o0.p_2.z(9);
        SettingsComponents.MainScreen(this.state, this.meta, this.label, this.count, this.onPrimary, this.onSecondary, this.onTertiary, this.onQuaternary, this.onQuinary, this.onSenary, this.onSeptenary, this.modifier, composer, changedFlags);
        return j9.y_2.a;
    }
}
