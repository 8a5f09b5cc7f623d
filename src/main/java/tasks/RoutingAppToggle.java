package tasks;

import app.vpn.ui.RouteSiteGroup;

/** Click actions over a site group and a state, picked by kind; 23 picks the group in the editor (the state holds its id). */
public final class RoutingAppToggle implements functions.Action0 {
    public final int kind;
    public final RouteSiteGroup group;
    public final o0.w0_2 state;

    public RoutingAppToggle(int kind, RouteSiteGroup group, o0.w0_2 state) {
        this.kind = kind;
        this.group = group;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.group.id);
        return kotlin.Unit.INSTANCE;
    }
}
