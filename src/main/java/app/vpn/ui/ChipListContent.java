/*
 * Holds the arguments of one SettingsComponents.showAppList call and replays them each time it is
 * invoked with an o0.g0_2 and an Integer, returning j9.y_2.a.
 */
package app.vpn.ui;

import java.util.ArrayList;

public final class ChipListContent implements functions.Action2 {
    public final ArrayList items;
    public final boolean multiSelect;
    public final String title;
    public final y9.l_2 onToggle;
    public final e1.o_2 modifier;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public ChipListContent(ArrayList arrayList, boolean z, String str, y9.l_2 function1,
            e1.o_2 modifierCompanion, boolean z2, int i, int i2) {
        this.items = arrayList;
        this.multiSelect = z;
        this.title = str;
        this.onToggle = function1;
        this.modifier = modifierCompanion;
        this.enabled = z2;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        o0.g0_2 c = (o0.g0_2) arg1;
        ((Integer) arg2).getClass();
        // The stored flags get their lowest bit set before o0.p_2.z. The incoming Integer is used
        // only for getClass, so a null second argument throws.
        int updated = o0.p_2.z(this.flags | 1);
        SettingsComponents.showAppList(this.items, this.multiSelect, this.title, this.onToggle,
                this.modifier, this.enabled, c, updated, this.changed);
        return j9.y_2.a;
    }
}
