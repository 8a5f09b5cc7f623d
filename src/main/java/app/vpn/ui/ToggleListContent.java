/*
 * Holds the arguments of one SettingsComponents.messagesSection call and replays them when invoked
 * with an o0.g0_2, returning j9.y_2.a.
 */
package app.vpn.ui;

import java.util.List;

public final class ToggleListContent implements functions.Action2 {
    public final List items;
    public final boolean enabledFirst;
    public final boolean enabledSecond;
    public final y9.a_2 onFirst;
    public final y9.a_2 onSecond;
    public final y9.l_2 onSelect;
    public final y9.a_2 onThird;
    public final e1.o_2 modifier;

    public ToggleListContent(List list, boolean z, boolean z2, y9.a_2 function0, y9.a_2 function02, y9.l_2 function1, y9.a_2 function03, e1.o_2 modifierCompanion, int i) {
        this.items = list;
        this.enabledFirst = z;
        this.enabledSecond = z2;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onSelect = function1;
        this.onThird = function03;
        this.modifier = modifierCompanion;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        o0.g0_2 c = (o0.g0_2) arg1;
        ((Integer) arg2).getClass();
        // The value passed on is always o0.p_2.z(1), whatever is stored or received. The Integer
        // argument is used only for getClass, so a null throws.
        int changed = o0.p_2.z(1);
        SettingsComponents.messagesSection(this.items, this.enabledFirst, this.enabledSecond, this.onFirst, this.onSecond, this.onSelect, this.onThird, this.modifier, c, changed);
        return j9.y_2.a;
    }
}
