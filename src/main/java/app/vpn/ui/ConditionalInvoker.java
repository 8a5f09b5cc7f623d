/*
 * A no-argument callback that reads one flag of a KontaktUiState each time b runs and calls onTrue
 * or onFalse to match. Kind 0 tests autoConnectEnabled; any other kind tests
 * pushNotificationsEnabled.
 */
package app.vpn.ui;

public final class ConditionalInvoker implements functions.Action0 {
    public final int kind;
    public final KontaktUiState state;
    public final y9.a_2 onTrue;
    public final y9.a_2 onFalse;

    public ConditionalInvoker(KontaktUiState kontaktUiState, y9.a_2 function0, y9.a_2 function02, int i) {
        this.kind = i;
        this.state = kontaktUiState;
        this.onTrue = function0;
        this.onFalse = function02;
    }

    @Override // y9.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                // The flag is read from state on each call, not copied at construction.
                if (this.state.autoConnectEnabled) {
                    this.onTrue.b();
                } else {
                    this.onFalse.b();
                }
                return j9.y_2.a;
            default:
                if (this.state.pushNotificationsEnabled) {
                    this.onTrue.b();
                } else {
                    this.onFalse.b();
                }
                return j9.y_2.a;
        }
    }
}
