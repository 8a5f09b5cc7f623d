/*
 * Keeps four untyped arguments plus changed and kind. g calls one of two SettingsComponents
 * functions with them, casting each argument to the type that function takes.
 */
package y0;

import app.vpn.ui.SettingsComponents;

/** Restart of a row with four arguments: kind 3 the back button row, 4 an info item card. */
public final class c_2 implements functions.Action2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int kind;

    public c_2(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // Computed once from changed with its lowest bit set, then passed to whichever call runs.
        int flags = o0.p_2.z(changed | 1);
        // Any kind other than 3 goes to infoItemCard. Its casts require the first three arguments
        // to be Strings and the fourth an e1.o_2.
        if (kind == 3) {
            SettingsComponents.BackButtonRow((String) first, (y9.a_2) second, (e1.o_2) third, (y9.p_2) fourth, (o0.g0_2) composer, flags);
        } else {
            SettingsComponents.infoItemCard((String) first, (String) second, (String) third, (e1.o_2) fourth, (o0.g0_2) composer, flags);
        }
        return j9.y_2.a;
    }
}
