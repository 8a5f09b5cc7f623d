/*
 * Draws a two-tab routing screen through the q_2 callback f. First, a route row bound to appsState
 * picks the tab. Then the current RoutingScope ordinal decides what follows. Ordinal 0 draws a
 * title row and the app list built from apps, hasUnavailable, title and onRetry. Ordinal 1 draws a
 * title row, an add button wired to onAdd, and a column with one toggleCard per RouteSiteGroup in
 * appItems. Callbacks come back from composer.L and are rebuilt and stored with g0 only when
 * composer.f returns true for an input or L returns the sentinel o0.j_2.a.
 */
package app.vpn.ui;

import java.util.ArrayList;
import java.util.List;

public final class AppsScreen implements y9.q_2 {
    /**
     * Holds the selected RoutingScope. It is read twice in f and handed to d0.l_2, so the route
     * row's callback can change it.
     */
    public final o0.w0_2 appsState;
    public final ArrayList apps;
    public final boolean hasUnavailable;
    public final String title;
    public final y9.l_2 onRetry;
    public final y9.a_2 onAdd;
    /**
     * Cast to List<RouteSiteGroup> in the loop, so an element of any other type throws
     * ClassCastException there.
     */
    public final List appItems;
    /**
     * Paired with each rule in a d0.c_2 that becomes that card's onRemove.
     */
    public final y9.l_2 onItem;
    /**
     * Paired with a rule in an s.y1_2 only when the rule's id passes isCustomUserKey.
     */
    public final y9.p_2 onItemAction;

    @Override // y9.q_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        o0.g0_2 composer = (o0.g0_2) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // The second argument is true unless the 0x11 bits of the flags equal exactly 16. For
        // example, flags 17 give 0x11, which is true, while flags 16 give false.
        if (composer.O(iIntValue & 1, (iIntValue & 0x11) != 16)) {
            o0.w0_2 tabState = this.appsState;
            RoutingScope selectedTab = (RoutingScope) tabState.getValue();
            boolean changed = composer.f(tabState);
            Object onSelect = composer.L();
            o0.c_2 empty = o0.j_2.a;
            // The cached onSelect is reused unless composer.f saw tabState change or L returned
            // the sentinel. A fresh d0.l_2 is stored with g0 so later calls pick it up.
            if (changed || onSelect == empty) {
                onSelect = new d0.l_2(tabState, 7);
                composer.g0(onSelect);
            }
            SettingsComponents.showRouteRow(selectedTab, (y9.l_2) onSelect, null, composer, 0);
            // The ordinal is read from tabState again after showRouteRow instead of reusing
            // selectedTab, so the branch follows the state's current value.
            int ordinal = ((RoutingScope) tabState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Ordinals other than 0 and 1 end here: f calls x0_2.n and returns null rather
                    // than j9.y_2.a.
                    composer.W(1434387489);
                    composer.p(false);
                    androidx.lifecycle.x0_2.n();
                    return null;
                }
                // sites tab
                composer.W(1516818430);
                SettingsComponents.TitleSubtitleRow("\u0421\u0430\u0439\u0442\u044b",
                        "\u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0441\u0430\u0439\u0442\u044b, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0431\u0443\u0434\u0443\u0442 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0442\u044c\u0441\u044f \u043d\u0430\u043f\u0440\u044f\u043c\u0443\u044e.",
                        composer, 54);
                e1.l_2 modifierCompanion = e1.l_2.a;
                SettingsComponents.ActionButton("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u0440\u0430\u0432\u0438\u043b\u043e",
                        s.p1_2.d(s.p1_2.c(modifierCompanion, 1.0F), 50), false, null, this.onAdd, composer, 54, 28);
                // The column spaces its children by s.h_2.g(10). The following x calls pass this
                // policy, the result of l(), a hash of T and the modifier, each with its own
                // d2.g_2 key.
                s.s_2 columnPolicy = s.q_2.a(s.h_2.g(10), e1.b_2.p, composer, 6);
                long j = composer.T;
                // Folds the 64-bit T into an int by XORing its high and low halves, as
                // Long.hashCode does. For example, 0x1_00000003 gives 1 ^ 3 = 2.
                int i = (int) ((j >>> 32) ^ j);
                y0.h_2 compositionContextRefL = composer.l();
                e1.o_2 modifierC = e1.a_2.c(modifierCompanion, composer);
                d2.h_2.a.getClass();
                d2.f_2 layoutNodeConstructor = d2.g_2.b;
                composer.Z();
                // k receives the layout node constructor only when S is true; otherwise j0 runs.
                if (composer.S) {
                    composer.k(layoutNodeConstructor);
                } else {
                    composer.j0();
                }
                o0.p_2.x(columnPolicy, composer, d2.g_2.f);
                o0.p_2.x(compositionContextRefL, composer, d2.g_2.e);
                o0.p_2.x(i, composer, d2.g_2.g);
                o0.p_2.t(composer, d2.g_2.h);
                o0.p_2.x(modifierC, composer, d2.g_2.d);
                composer.W(-1015610344);
                // Emits one toggleCard per rule in list order. An empty list leaves the column
                // without cards.
                for (RouteSiteGroup rule : (List<RouteSiteGroup>) this.appItems) {
                    y9.l_2 itemCallback = this.onItem;
                    // Uses a non-short-circuit OR so composer.f is called for both the callback
                    // and the rule on every pass.
                    boolean itemChanged = composer.f(itemCallback) | composer.f(rule);
                    Object removeAction = composer.L();
                    if (itemChanged || removeAction == empty) {
                        removeAction = new d0.c_2(21, itemCallback, rule);
                        composer.g0(removeAction);
                    }
                    y9.a_2 onRemove = (y9.a_2) removeAction;
                    y9.l_2 onEdit;
                    // only some rules can be edited
                    if (RuleUtilsKt.isCustomUserKey(rule.id)) {
                        composer.W(689680555);
                        y9.p_2 actionCallback = this.onItemAction;
                        boolean actionChanged = composer.f(actionCallback) | composer.f(rule);
                        Object editAction = composer.L();
                        if (actionChanged || editAction == empty) {
                            editAction = new s.y1_2(10, actionCallback, rule);
                            composer.g0(editAction);
                        }
                        onEdit = (y9.l_2) editAction;
                        composer.p(false);
                    } else {
                        composer.W(689792403);
                        composer.p(false);
                        // Non-custom rules get a null onEdit, so toggleCard receives no edit
                        // callback for them.
                        onEdit = null;
                    }
                    SettingsComponents.toggleCard(rule, onRemove, onEdit, composer, 0);
                }
                // The false, true, false calls match W(-1015610344), the Z-started column and
                // W(1516818430), innermost first.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                // apps tab
                composer.W(1516362451);
                SettingsComponents.TitleSubtitleRow("\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                        "\u041e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u044b\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0431\u0443\u0434\u0443\u0442 \u0438\u0434\u0442\u0438 \u043d\u0430\u043f\u0440\u044f\u043c\u0443\u044e.",
                        composer, 54);
                // Passes null and false as the fifth and sixth arguments, with 0 and 48 as the
                // trailing ints.
                SettingsComponents.showAppList(this.apps, this.hasUnavailable, this.title, this.onRetry, null, false, composer, 0, 48);
                composer.p(false);
            }
        } else {
            // Reached when O returns false. f still returns j9.y_2.a.
            composer.R();
        }
        return j9.y_2.a;
    }

    /**
     * Stores each argument in the matching field as given, with no checks.
     */
    public AppsScreen(o0.w0_2 mutableBoolState, ArrayList arrayList, boolean z, String str, y9.l_2 transform, y9.a_2 function0, List list, y9.l_2 transform2, y9.p_2 suspendFunction2) {
        this.appsState = mutableBoolState;
        this.apps = arrayList;
        this.hasUnavailable = z;
        this.title = str;
        this.onRetry = transform;
        this.onAdd = function0;
        this.appItems = list;
        this.onItem = transform2;
        this.onItemAction = suspendFunction2;
    }
}
