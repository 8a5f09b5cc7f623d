/*
 * Draws the body of the split-tunnel section, switching on the RoutingScope ordinal. For ordinal 0
 * it shows a loading indicator or an explanation text followed by an app list built from servers,
 * searchQuery and onSelect. For ordinal 1 it shows an explanation text and a lazily built group
 * list whose item callback combines groups and onGroupToggle. Any other ordinal returns null
 * instead of the unit value.
 */
package app.vpn.ui;

import java.util.ArrayList;
import java.util.List;

public final class SplitTunnelSection implements y9.q_2 {
    public final y9.l_2 onGroupToggle;
    public final y9.l_2 onSelect;
    public final boolean showLoading;
    public final List groups;
    public final ArrayList servers;
    public final String searchQuery;
    public final RoutingScope state;

    public SplitTunnelSection(RoutingScope routingScope, boolean showLoading, ArrayList servers, String searchQuery, y9.l_2 onSelect, List groups, y9.l_2 onGroupToggle) {
        this.state = routingScope;
        this.showLoading = showLoading;
        this.servers = servers;
        this.searchQuery = searchQuery;
        this.onSelect = onSelect;
        this.groups = groups;
        this.onGroupToggle = onGroupToggle;
    }

    @Override
    public final Object f(Object scopeObj, Object composerObj, Object changedObj) {
        s.t_2 scope = (s.t_2) scopeObj;
        o0.g0_2 composer = (o0.g0_2) composerObj;
        int changed = (Integer) changedObj;
        scope.getClass();
        // When bits 1 and 2 of changed are both clear, 4 is ORed in if composer.f(scope) is true
        // and 2 otherwise, so the check below always sees one of them set.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18: with changed 16 and f
        // true, changed becomes 20 and the check is true, while f false gives 18 and false.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            int ordinal = this.state.ordinal();
            if (ordinal == 0) {
                composer.W(-980237938);
                // While showLoading is set, neither the explanation text nor the app list is
                // drawn.
                if (this.showLoading) {
                    composer.W(-980226406);
                    SettingsComponents.LoadingIndicator(false, s.p1_2.c, composer, 54, 0);
                    composer.p(false);
                } else {
                    composer.W(-980090378);
                    long secondaryColor = SettingsComponents.getPowerTopColor(composer);
                    o2.n0_2 textStyle = ((l0.f1_2) composer.j(l0.g1_2.a)).l;
                    // The value 6 is passed twice to s.c_2.v for the text, and the ordinal 1
                    // branch reuses the same value for the list's s.h_2.g spacing.
                    float padding = 6;
                    SettingsComponents.LocalizedText("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0431\u0443\u0434\u0443\u0442 \u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c \u043d\u0430\u043f\u0440\u044f\u043c\u0443\u044e \u0431\u0435\u0437 VPN.", s.c_2.v(e1.l_2.a, padding, padding), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65528);
                    SettingsComponents.showAppList(this.servers, false, this.searchQuery, this.onSelect, s.t_2.a(e1.l_2.a, true), true, composer, 196656, 0);
                    composer.p(false);
                }
                // Each W call is matched by a p(false) before returning: the loading and list
                // sub-branches close their own group first, then this call closes the outer one.
                composer.p(false);
                return j9.y_2.a;
            }
            if (ordinal == 1) {
                composer.W(-979341542);
                long secondaryColor2 = SettingsComponents.getPowerTopColor(composer);
                o2.n0_2 textStyle2 = ((l0.f1_2) composer.j(l0.g1_2.a)).l;
                float padding2 = 6;
                SettingsComponents.LocalizedText("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0433\u0440\u0443\u043f\u043f\u044b \u0441\u0430\u0439\u0442\u043e\u0432, \u043a\u043e\u0442\u043e\u0440\u044b\u0435 \u0431\u0443\u0434\u0443\u0442 \u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c \u0431\u0435\u0437 VPN. \u041e\u0441\u0442\u0430\u043b\u044c\u043d\u043e\u0439 \u0442\u0440\u0430\u0444\u0438\u043a \u043f\u043e\u0439\u0434\u0435\u0442 \u0447\u0435\u0440\u0435\u0437 \u0442\u0443\u043d\u043d\u0435\u043b\u044c.", s.c_2.v(e1.l_2.a, padding2, padding2), secondaryColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 54, 0, 65528);
                e1.o_2 listModifier = s.t_2.a(s.p1_2.c(e1.l_2.a, 1.0f), true);
                s.f_2 arrangement = s.h_2.g(padding2);
                s.h1_2 contentPadding = s.c_2.c(24);
                // Reuse the remembered item callback unless the groups or toggle handler changed
                boolean inputsChanged = composer.h(this.groups) | composer.f(this.onGroupToggle);
                Object remembered = composer.L();
                // A new s.y1_2 is built and stored with g0 when the inputs changed or when L
                // returned o0.j_2.a; otherwise the earlier callback is passed on to k8.b_2.b.
                if (inputsChanged || remembered == o0.j_2.a) {
                    remembered = new s.y1_2(11, this.groups, this.onGroupToggle);
                    composer.g0(remembered);
                }
                k8.b_2.b(listModifier, null, contentPadding, arrangement, null, null, false, null, (y9.l_2) remembered, composer, 24960);
                composer.p(false);
                return j9.y_2.a;
            }
            // An ordinal other than 0 or 1 closes its own W group, calls androidx.lifecycle.x0_2.n
            // and returns null rather than j9.y_2.a.
            composer.W(-1417094579);
            composer.p(false);
            androidx.lifecycle.x0_2.n();
            return null;
        }
        composer.R();
        return j9.y_2.a;
    }

}
