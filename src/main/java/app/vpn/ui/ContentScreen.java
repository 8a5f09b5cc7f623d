/*
 * Keeps the arguments for AppListUtils.drawRoutesScreen and replays them in one call each time g
 * runs. The composer comes from g's first argument.
 */
package app.vpn.ui;

import java.util.ArrayList;
import java.util.List;

public final class ContentScreen implements functions.Action2 {
    public final List items;
    public final ArrayList rows;
    public final boolean enabled;
    public final String title;
    public final y9.a_2 onBack;
    public final y9.l_2 onPrimary;
    public final y9.l_2 onSecondary;
    public final y9.a_2 onDismiss;
    public final y9.p_2 content;
    public final e1.o_2 style;

    public ContentScreen(List list, ArrayList arrayList, boolean z, String str, y9.a_2 function0, y9.l_2 transform, y9.l_2 transform2, y9.a_2 function02, y9.p_2 suspendFunction2, e1.o_2 modifier, int i) {
        this.items = list;
        this.rows = arrayList;
        this.enabled = z;
        this.title = str;
        this.onBack = function0;
        this.onPrimary = transform;
        this.onSecondary = transform2;
        this.onDismiss = function02;
        this.content = suspendFunction2;
        this.style = modifier;
    }

    @Override // y9.p_2
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // A fixed 1 goes through o0.p_2.z whatever obj2 holds, and the result is
        // drawRoutesScreen's final int.
        int iZ = o0.p_2.z(1);
        AppListUtils.drawRoutesScreen(this.items, this.rows, this.enabled, this.title, this.onBack, this.onPrimary, this.onSecondary, this.onDismiss, this.content, this.style, (o0.g0_2) obj, iZ);
        return j9.y_2.a;
    }
}
