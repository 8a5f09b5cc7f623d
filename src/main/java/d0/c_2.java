package d0;

/**
 * The screens' click lambdas that hand one captured value's id to a one-argument callback. kind names
 * the call site: 20 opens a message (MessageListContent), 21 removes a direct-site rule
 * (AppsScreen), 22 picks a plan (DeviceListContent), 26 selects a plan item (SettingsComponents.PlanItem); 14 pins a focused node's item.
 */
public final class c_2 implements functions.Action0 {
    public final int kind;
    public final Object callback;
    public final Object value;

    public c_2(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        if (kind == 14) {
            // A focused node pins its item through the pinnable container; the stand-in tree
            // provides none, so the reference stays empty.
            ((z9.u_2) this.callback).d = null;
            return j9.y_2.a;
        }
        // Each row hands its callback the id the view model's action takes: the message's id
        // (20), the site group's id (21), the app's package name (26), the plan's id (22).
        Object id = kind == 20 ? ((app.vpn.ui.UiMessage) this.value).id
                : kind == 21 ? ((app.vpn.ui.RouteSiteGroup) this.value).id
                : kind == 26 ? ((app.vpn.ui.InstalledRoutingApp) this.value).packageName
                : kind == 22 ? ((app.vpn.ui.SubscriptionPlan) this.value).id : this.value;
        ((y9.l_2) this.callback).h(id);
        return j9.y_2.a;
    }
}
