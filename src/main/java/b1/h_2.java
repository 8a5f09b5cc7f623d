/*
 * Calls one of two settings rows again with the three captured arguments and the composer passed
 * to g, choosing the row by kind.
 */
package b1;

import app.vpn.ui.SettingsComponents;

/** Restart of a row with three arguments: kind 9 the connection status row, 10 a label with its value. */
public final class h_2 implements functions.Action2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public h_2(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // The flags passed to the row are derived from the captured changed value with its lowest
        // bit set, not from the changedArg passed in.
        int flags = o0.p_2.z(changed | 1);
        // Only kind 9 picks the status row; every other kind, not just 10, falls through to
        // LabelWithValue.
        if (kind == 9) {
            SettingsComponents.connectionStatusRow((app.vpn.ui.PowerMeta) first, (app.vpn.ui.KontaktUiState) second, (e1.o_2) third, (o0.g0_2) composer, flags);
        } else {
            SettingsComponents.LabelWithValue((String) first, (String) second, (String) third, (o0.g0_2) composer, flags);
        }
        return j9.y_2.a;
    }
}
