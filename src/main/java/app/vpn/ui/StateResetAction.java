/*
 * Zero-argument callback that writes a fixed value into its state holder: variant 0 stores
 * Boolean.FALSE, and any other variant stores NavDestination.Home. The holder must accept the type
 * of that value.
 */
package app.vpn.ui;

public final class StateResetAction implements functions.Action0 {
    public final int variant;
    public final o0.w0_2 state;

    public StateResetAction(o0.w0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(NavDestination.Home);
                break;
        }
        return j9.y_2.a;
    }
}
