package storage

import android.content.SharedPreferences
import app.kontakt.vpn.VpnRuntimeErrorSnapshot

/**
 * Reads the runtime errors stored as count plus indexed keys (code_i, message_i, fatal_i,
 * timestamp_epoch_millis_i, vpn_state_i, config_id_i, category_i). Entries without a code are
 * skipped.
 */
fun readRuntimeErrorSnapshots(preferences: SharedPreferences): List<VpnRuntimeErrorSnapshot> =
    (0 until preferences.getInt("count", 0)).mapNotNull { index ->
        val code = preferences.getString("code_$index", null) ?: return@mapNotNull null
        val timestampKey = "timestamp_epoch_millis_$index"
        VpnRuntimeErrorSnapshot(
            code,
            preferences.getString("message_$index", null),
            preferences.getBoolean("fatal_$index", false),
            if (preferences.contains(timestampKey)) preferences.getLong(timestampKey, 0L) else null,
            preferences.getString("vpn_state_$index", null),
            preferences.getString("config_id_$index", null),
            preferences.getString("category_$index", null),
        )
    }
