/*
 * Opens the traffic-usage preferences and wipes them when the schema is outdated. It also turns
 * those preferences into a TrafficUsage value, clamping every negative counter to zero and zeroing
 * monthly counters from another month.
 */
package app.kontakt.vpn;

import android.content.Context;
import android.content.SharedPreferences;

import z9.Intrinsics;

public final class TrafficUsageStore {
    public final SharedPreferences preferences;

    public TrafficUsageStore(Context context) {
        context.getClass();
        // Mode 4 is Context.MODE_MULTI_PROCESS, so other processes of the app can read and write
        // the same file.
        this.preferences = context.getApplicationContext().getSharedPreferences("kontakt_vpn_traffic_usage", 4);
        // A missing version reads as 0, so a fresh or older store is cleared and stamped 2.
        // commit() writes synchronously, so later reads see the cleared state.
        if (this.preferences.getInt("schema_version", 0) < 2) {
            this.preferences.edit().clear().putInt("schema_version", 2).commit();
        }
    }

    // Monthly counters only count when the stored month matches the requested one
    public static app.kontakt.vpn.TrafficUsage readUsage(SharedPreferences sharedPreferences, String str) {
        boolean sameMonth = Intrinsics.a(sharedPreferences.getString("month_key", null), str);
        long rxBytes = sharedPreferences.getLong("rx_bytes", 0L);
        long updatedAt = 0;
        if (rxBytes < 0) {
            rxBytes = 0;
        }
        long txBytes = sharedPreferences.getLong("tx_bytes", 0L);
        if (txBytes < 0) {
            txBytes = 0;
        }
        // When the stored month differs, only the monthly pair resets. For example, data saved
        // under another month key still yields its total rx and tx bytes, but monthly values of 0.
        long monthlyRxBytes = sameMonth ? sharedPreferences.getLong("monthly_rx_bytes", 0L) : 0L;
        if (monthlyRxBytes < 0) {
            monthlyRxBytes = 0;
        }
        long rawMonthlyTxBytes = sameMonth ? sharedPreferences.getLong("monthly_tx_bytes", 0L) : 0L;
        long monthlyTxBytes = rawMonthlyTxBytes >= 0 ? rawMonthlyTxBytes : 0;
        long sessionCount = sharedPreferences.getLong("session_count", 0L);
        if (sessionCount < 0) {
            sessionCount = 0;
        }
        long lastSessionStartedAt = sharedPreferences.getLong("last_session_started_at", 0L);
        if (lastSessionStartedAt < 0) {
            lastSessionStartedAt = 0;
        }
        long rawUpdatedAt = sharedPreferences.getLong("updated_at", 0L);
        if (rawUpdatedAt >= 0) {
            updatedAt = rawUpdatedAt;
        }
        // The result carries the requested month key, not the stored one, and nothing is written
        // back, so a month rollover is visible only to readers until some writer updates the
        // store.
        return new app.kontakt.vpn.TrafficUsage(rxBytes, txBytes, monthlyRxBytes, monthlyTxBytes, str, sessionCount, lastSessionStartedAt, updatedAt);
    }
}
