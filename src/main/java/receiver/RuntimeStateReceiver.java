package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.kontakt.client.MainActivity;
import app.kontakt.vpn.VpnRuntimeErrorEvent;

/**
 * Takes the VPN service's broadcasts to the activity (kind 1): a state change makes the view
 * model read the state the service stored; a runtime error is handed to the view model as an
 * event.
 */
public final class RuntimeStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final MainActivity activity;

    public RuntimeStateReceiver(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("app.kontakt.vpn.action.RUNTIME_STATE_CHANGED".equals(action)) {
            activity.getViewModel().restoreRuntimeState();
        } else if ("app.kontakt.vpn.action.RUNTIME_ERROR".equals(action)) {
            String code = intent.getStringExtra("code");
            String category = intent.getStringExtra("category");
            activity.getViewModel().handleRuntimeError(new VpnRuntimeErrorEvent(code == null ? "vpn_runtime_error" : code,
                    intent.getStringExtra("message"), intent.getBooleanExtra("fatal", false),
                    intent.getLongExtra("timestamp_epoch_millis", System.currentTimeMillis()),
                    intent.getStringExtra("vpn_state"), intent.getStringExtra("config_id"),
                    category == null ? "runtime" : category));
        }
    }
}
