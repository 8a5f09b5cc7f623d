package n;

/**
 * Initial values of the screens' saved states, chosen by kind: 22 the info screen's update check
 * line, 23 the legal document shown (none), 24 the routes screen's tab (apps), 25 the language
 * dialog (closed), 26 to 28 the new
 * rule sheet's site, chosen group and new group name (empty).
 */
public final class z0_2 implements functions.Action0 {
    public final int kind;

    public z0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 22:
                return o0.p_2.r("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f");
            case 23:
                return o0.p_2.r(null);
            case 24:
                return o0.p_2.r(app.vpn.ui.RoutingScope.Applications);
            case 25:
                return o0.p_2.r(Boolean.FALSE);
            default:
                return o0.p_2.r("");
        }
    }
}
