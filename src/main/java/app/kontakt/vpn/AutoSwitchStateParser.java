/*
 * Turns a stored JSON string into a VpnAutoSwitchRuntimeState. parse reads the switchRecords array
 * one element at a time, maps the lastDirectLteDetection name onto a ConnectivityMode, and copies
 * two optional timestamps, two optional strings and an update time. optNonBlankString is the
 * shared helper that turns absent, JSON-null and blank strings into null. A malformed document or
 * a non-object array element makes parse throw JSONException.
 */
package app.kontakt.vpn;

import app.autoswitch.ConnectivityMode;
import collections.EmptyListHolder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import result.ResultFailure;
import text.StringUtils;

public final class AutoSwitchStateParser {

    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final AutoSwitchStateParser INSTANCE = new AutoSwitchStateParser();

    public final VpnAutoSwitchRuntimeState parse(String raw) throws JSONException {
        JSONObject json = new JSONObject(raw);
        JSONArray records = json.optJSONArray("switchRecords");
        final AutoSwitchStateParser parser = this;
        // Built around this parser and the switchRecordFromJson name; each record object is passed
        // to its invoke, and the result becomes one list element.
        ActionDispatcher recordParser = new ActionDispatcher(1, parser, AutoSwitchStateParser.class, "switchRecordFromJson", "switchRecordFromJson(Lorg/json/JSONObject;)Lapp/kontakt/domain/autoselect/SwitchRecord;", 0, 0, 4);
        List switchRecords;
        if (records == null) {
            // A missing switchRecords key, or one that is not an array, gives the shared empty
            // list rather than null.
            switchRecords = EmptyListHolder.INSTANCE;
        } else {
            int length = records.length();
            // Sized to the array length; elements keep the array's order.
            ArrayList list = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // getJSONObject throws JSONException when an element is not an object, which
                // aborts the whole parse.
                JSONObject record = records.getJSONObject(i);
                list.add(recordParser.invoke(record));
            }
            switchRecords = list;
        }
        String lastDirectLteDetection = optNonBlankString(json, "lastDirectLteDetection");
        ConnectivityMode lastDirectLteMode;
        if (lastDirectLteDetection != null) {
            Object parsed;
            try {
                parsed = ConnectivityMode.valueOf(lastDirectLteDetection);
            } catch (Throwable e) {
                parsed = new ResultFailure(e);
            }
            // A stored value that is no longer a known mode falls back to UNKNOWN
            lastDirectLteMode = (ConnectivityMode) (parsed instanceof ResultFailure ? ConnectivityMode.UNKNOWN : parsed);
        } else {
            lastDirectLteMode = null;
        }
        // Each timestamp is null when its key is missing or JSON null; otherwise optLong gives its
        // value, or 0 if it is not numeric. updatedAtEpochMillis instead falls back to 0 when
        // absent.
        return new VpnAutoSwitchRuntimeState(
                switchRecords,
                lastDirectLteMode,
                json.has("lastDirectLteDetectionAtEpochMillis") && !json.isNull("lastDirectLteDetectionAtEpochMillis")
                        ? Long.valueOf(json.optLong("lastDirectLteDetectionAtEpochMillis"))
                        : null,
                json.has("lastSuccessfulCurrentProbeAtEpochMillis") && !json.isNull("lastSuccessfulCurrentProbeAtEpochMillis")
                        ? Long.valueOf(json.optLong("lastSuccessfulCurrentProbeAtEpochMillis"))
                        : null,
                optNonBlankString(json, "lastResult"),
                optNonBlankString(json, "lastReason"),
                json.optLong("updatedAtEpochMillis", 0L));
    }

    /**
     * Returns null for a missing key, a JSON null or a blank value such as "  "; any other value
     * is returned as optString reads it.
     */
    public static String optNonBlankString(JSONObject json, String name) {
        String value = (!json.has(name) || json.isNull(name)) ? null : json.optString(name);
        if (value == null || StringUtils.isBlank(value)) {
            return null;
        }
        return value;
    }
}
