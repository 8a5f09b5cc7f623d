/*
 * Handles a press of the connect button. It picks one outcome from the connection, subscription
 * and network state, and records that outcome in a pending-status state. Only the Connect and
 * Disconnect outcomes also call a callback.
 */
package app.vpn.ui;

import app.compose.runtime.MutableBoolState;
import functions.Function0;
import kotlin.Unit;

public final class ConnectButtonAction implements functions.Action0 {
    public final PowerMeta powerMeta;
    public final Function0 onDisconnect;
    public final KontaktUiState uiState;
    public final Function0 onConnect;
    public final MutableBoolState pendingAction;

    public ConnectButtonAction(PowerMeta powerMeta, Function0 onDisconnect, KontaktUiState uiState, Function0 onConnect, MutableBoolState pendingAction) {
        this.powerMeta = powerMeta;
        this.onDisconnect = onDisconnect;
        this.uiState = uiState;
        this.onConnect = onConnect;
        this.pendingAction = pendingAction;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        MutableBoolState state = this.pendingAction;
        // A press is ignored while a status is still recorded. Nothing here resets it to null, so
        // it stays until other code clears it.
        if (((BillingStatus) state.getValue()) == null) {
            PowerMeta meta = this.powerMeta;
            // A live connection always leads to disconnect, whatever the subscription or network
            // state.
            if (meta.connected) {
                state.setValue(BillingStatus.Disconnect);
                this.onDisconnect.invoke();
            } else {
                KontaktUiState current = this.uiState;
                // The subscription is checked before the network, so an expired subscription with
                // no network records SubscriptionExpired, not NoNetwork. Any status other than
                // Expired, Checking or Active records SubscriptionUnavailable.
                if (current.subscriptionStatus == AccessKeyStatus.Expired) {
                    state.setValue(BillingStatus.SubscriptionExpired);
                } else if (current.subscriptionStatus == AccessKeyStatus.Checking) {
                    state.setValue(BillingStatus.SubscriptionChecking);
                } else if (current.subscriptionStatus != AccessKeyStatus.Active) {
                    state.setValue(BillingStatus.SubscriptionUnavailable);
                } else if (current.networkStatus == ConnectivityState.NoNetwork) {
                    state.setValue(BillingStatus.NoNetwork);
                } else {
                    // The Connect status is already recorded when onConnect runs.
                    state.setValue(BillingStatus.Connect);
                    this.onConnect.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
