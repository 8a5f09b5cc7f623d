/*
 * Suspension state for VpnViewModel.runCheckout, keeping the route, error, text and flag across a
 * suspension. q stores the resumed value, sets label's top bit and re-enters runCheckout with
 * null, null, false and this object. On that call the saved values can only come from these
 * fields.
 */
package app.vpn.ui;

public final class RouteContinuation extends q9.c_2 {
    public String text;
    public Object value;
    public int label;
    public final VpnViewModel owner;
    public t6.CheckoutRequest route;
    public t6.CheckoutError result;
    public boolean flag;

    public RouteContinuation(VpnViewModel vpnViewModel, q9.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = vpnViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return VpnViewModel.runCheckout(this.owner, null, null, false, this);
    }
}
