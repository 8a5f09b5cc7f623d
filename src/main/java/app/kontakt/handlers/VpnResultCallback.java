/*
 * Handles three kinds of result for a MainActivity, chosen by mode: a VPN permission result code,
 * a result code that switches auto-connect on or off, and a boolean from a notification permission
 * request. On the VPN path the outcome is logged to the VPN diagnostic logger, or to the global
 * sink when that logger is null. It then either starts the VPN service, or marks the UI state
 * failed and closes the diagnostic session.
 */
package app.kontakt.handlers;

import analytics.AnalyticsTracker;

import androidx.lifecycle.s0_2;

import app.kontakt.client.MainActivity;
import app.kontakt.vpn.VpnDiagnostics;

import app.kontakt.backend.CoreConfig;

import app.kontakt.diagnostics.FlowLogSink;
import app.kontakt.diagnostics.FlowLogSinkHolder;

import ka.a0_2;

import collections.EmptyMap;

import na.u0_2;

import app.kontakt.state.SuspendTask;

import app.vpn.ui.ConnectionState;
import app.vpn.ui.KontaktUiState;

public final class VpnResultCallback implements i8.e_2 {

    // Selects which activity result this instance handles.
    public final int mode;

    public final MainActivity activity;

    public VpnResultCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void d(Exception error) {
        MainActivity activity = this.activity;
        // Ignores mode: every instance passes the activity and the error to a new SuspendTask and
        // launches it through a0_2.x.
        a0_2.x(s0_2.g(activity), null, null, new SuspendTask(activity, error, 4), 3);
    }

    public void a(Object obj) {
        switch (this.mode) {
            case 0:
                MainActivity activity = this.activity;
                e.b_2 permissionResult = (e.b_2) obj;
                // -1 is Android's RESULT_OK; any other code, including a cancelled request, takes
                // the denied branch.
                if (permissionResult.resultCode == -1) {
                    FlowLogSink grantedSink = VpnDiagnostics.diagnosticLogger;
                    if (grantedSink == null) {
                        grantedSink = FlowLogSinkHolder.current;
                    }
                    AnalyticsTracker.logEvent(grantedSink, "vpn_lifecycle", "vpn_permission_granted",
                            "VPN permission granted", null, null, 24);
                    // A config stored on the activity takes priority over the view model's current
                    // one. With neither, the method returns after logging the grant and no service
                    // starts.
                    CoreConfig config = activity.pendingConfig;
                    if (config == null) {
                        config = activity.getViewModel().currentCoreConfig();
                        if (config == null) {
                            return;
                        }
                    }
                    activity.startVpnService(config, activity.title);
                } else {
                    FlowLogSink deniedSink = VpnDiagnostics.diagnosticLogger;
                    if (deniedSink == null) {
                        deniedSink = FlowLogSinkHolder.current;
                    }
                    AnalyticsTracker.logFailure(deniedSink, "vpn_lifecycle", "vpn_permission_denied",
                            "VPN permission denied by user", null, null, null, 56);
                    // Each loop pass reads the current state and builds its copy from that value,
                    // setting ConnectionState.Failed and a fixed message. A retried update
                    // therefore starts from the newest state.
                    u0_2 uiState = activity.getViewModel().uiState;
                    Object value;
                    // Retry until the state update is applied atomically.
                    while (!uiState.i(value = uiState.getValue(),
                            KontaktUiState.copy((KontaktUiState) value, null, null, null, null, null, null,
                                    null, null, null, null, null, null, false, null, null, null, null, null, null,
                                    ConnectionState.Failed,
                                    "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 VPN \u043d\u0435 \u0432\u044b\u0434\u0430\u043d\u043e",
                                    false, false, null, null, null, null, null, null, false, false, 0L, null, null,
                                    null, null, null, null, null, null, false, false, false, false, false, null,
                                    -1572865, 16383))) {}
                    // Runs only after the failed state is stored, closing the diagnostic session
                    // with reason permission_denied and no extra fields.
                    VpnDiagnostics.finishDiagnosticSession("permission_denied", EmptyMap.INSTANCE);
                }
                return;
            case 1:
                MainActivity activity2 = this.activity;
                e.b_2 result = (e.b_2) obj;
                // setAutoConnectEnabled runs on both outcomes, so a refusal switches auto-connect
                // off. maybeAutoConnect is tried only after a grant.
                boolean granted = result.resultCode == -1;
                activity2.getViewModel().setAutoConnectEnabled(granted);
                if (granted) {
                    activity2.maybeAutoConnect();
                }
                return;
            default:
                // Unboxes the result, so obj must be a non-null Boolean.
                boolean grantedValue = (Boolean) obj;
                MainActivity activity3 = this.activity;
                activity3.getViewModel().onNotificationPermissionResult(grantedValue);
                if (grantedValue) {
                    // The push token is fetched on every grant; a test notification that waited
                    // for this prompt is sent.
                    activity3.fetchPushToken();
                    if (activity3.pendingVpnStart) {
                        activity3.getViewModel().sendTestNotification();
                    }
                }
                // Cleared on grant and denial alike, so a later grant never sends a test
                // notification that was requested before this prompt.
                activity3.pendingVpnStart = false;
                return;
        }
    }
}
