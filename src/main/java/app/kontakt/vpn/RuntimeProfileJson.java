/*
 * Converts the auto-switch runtime profile to and from JSON: fromJson reads servers and probe
 * targets through mapList, fills gaps with defaults and clamps the switch policy, while toJson
 * writes all six profile fields back out, with enums stored by name. parseStringList and mapList
 * are the shared array helpers, and a missing array yields k9.t_2.d instead of a new list. Checked
 * JSON errors in toJson leave through rethrow unchecked.
 */
package app.kontakt.vpn;

import app.autoswitch.ProbeTarget;
import app.autoswitch.ProbeTargets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.bootstrap.AutoSwitchPolicyProfile;

public final class RuntimeProfileJson {
    public static final RuntimeProfileJson INSTANCE = new RuntimeProfileJson();

    /**
     * Reads every element as a string with optString, then keeps only those for which ha.m_2.s0
     * returns false, so the result can be shorter than the array while keeping its order.
     */
    public static List parseStringList(JSONArray jsonArray) {
        if (jsonArray == null) {
            return k9.t_2.d;
        }
        int length = jsonArray.length();
        ArrayList values = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            values.add(jsonArray.optString(i));
        }
        ArrayList nonBlank = new ArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!ha.m_2.s0((String) next)) {
                nonBlank.add(next);
            }
        }
        return nonBlank;
    }

    public final VpnAutoSwitchRuntimeProfile fromJson(String rawJson) throws JSONException {
        JSONObject root = new JSONObject(rawJson);
        // Each array element must be a JSON object; mapList uses getJSONObject, so one non-object
        // entry makes the whole parse throw JSONException.
        List servers = mapList(root.optJSONArray("servers"),
                new ActionDispatcher(1, this, RuntimeProfileJson.class, "serverFromJson",
                "serverFromJson(Lorg/json/JSONObject;)Lapp/kontakt/vpn/VpnAutoSwitchServerProfile;", 0, 0, 2));
        List parsedTargets = mapList(root.optJSONArray("targets"),
                new ActionDispatcher(1, this, RuntimeProfileJson.class, "targetFromJson",
                "targetFromJson(Lorg/json/JSONObject;)Lapp/kontakt/domain/autoselect/ProbeTarget;", 0, 0, 3));
        // A missing targets key and an empty array both give ProbeTargets.FullTargets instead of
        // the empty parse result.
        List targets = parsedTargets.isEmpty() ? ProbeTargets.FullTargets : parsedTargets;
        boolean enabled = root.optBoolean("enabled", false);
        String activeServerId;
        // An absent key or JSON null both give null, and so does a present value for which
        // ha.m_2.s0 is true.
        if (root.has("activeServerId") && !root.isNull("activeServerId")) {
            activeServerId = root.optString("activeServerId");
            if (ha.m_2.s0(activeServerId)) {
                activeServerId = null;
            }
        } else {
            activeServerId = null;
        }
        JSONObject policyJson = root.optJSONObject("switchPolicy");
        AutoSwitchPolicyProfile switchPolicy;
        if (policyJson != null) {
            // Each policy value falls back to a default when missing and is clamped from below:
            // 300000 ms minimum interval, 3 switches per 1800000 ms window, ratios 1.35 and 1.2.
            // For example {"maxSwitchesPerWindow":0,"normalCandidateRatio":0.8} yields 1 switch
            // and a ratio of 1.0.
            long minIntervalMillis = policyJson.optLong("minIntervalMillis", 300000L);
            if (minIntervalMillis < 0L) {
                minIntervalMillis = 0L;
            }
            int maxSwitchesPerWindow = policyJson.optInt("maxSwitchesPerWindow", 3);
            if (maxSwitchesPerWindow < 1) {
                maxSwitchesPerWindow = 1;
            }
            long switchWindowMillis = policyJson.optLong("switchWindowMillis", 1800000L);
            if (switchWindowMillis < 1L) {
                switchWindowMillis = 1L;
            }
            double normalCandidateRatio = policyJson.optDouble("normalCandidateRatio", 1.35d);
            if (normalCandidateRatio < 1.0d) {
                normalCandidateRatio = 1.0d;
            }
            double whitelistCandidateRatio = policyJson.optDouble("whitelistCandidateRatio", 1.2d);
            if (whitelistCandidateRatio < 1.0d) {
                whitelistCandidateRatio = 1.0d;
            }
            switchPolicy = new AutoSwitchPolicyProfile(minIntervalMillis, maxSwitchesPerWindow, switchWindowMillis, normalCandidateRatio, whitelistCandidateRatio);
        } else {
            // Without a switchPolicy object every policy value comes from
            // AutoSwitchPolicyProfile's no-argument constructor, not from the defaults above.
            switchPolicy = new AutoSwitchPolicyProfile();
        }
        // updatedAtEpochMillis defaults to 0 when absent; the version key that toJson writes is
        // never read back.
        return new VpnAutoSwitchRuntimeProfile(enabled, activeServerId, servers, targets, switchPolicy, root.optLong("updatedAtEpochMillis", 0L));
    }

    /**
     * Applies mapper.h to each element in array order, sizing the list to the array length up
     * front; a null array returns k9.t_2.d, and the first failing element aborts the call with its
     * exception.
     */
    public static List mapList(JSONArray jsonArray, y9.l_2 mapper) throws JSONException {
        if (jsonArray == null) {
            return k9.t_2.d;
        }
        int length = jsonArray.length();
        ArrayList mapped = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            mapped.add(mapper.h(jsonObject));
        }
        return mapped;
    }

    public static String toJson(VpnAutoSwitchRuntimeProfile profile) {
        try {
            // A null activeServerId makes org.json drop the key instead of storing it, which
            // fromJson reads back as null.
            JSONObject root = new JSONObject().put("version", 1).put("enabled", profile.enabled).put("activeServerId", profile.activeServerId).put("updatedAtEpochMillis", profile.updatedAtEpochMillis);
            Iterable targets = profile.targets;
            ArrayList targetObjects = new ArrayList(k9.n_2.Z(targets, 10));
            Iterator it = targets.iterator();
            while (it.hasNext()) {
                ProbeTarget probeTarget = (ProbeTarget) it.next();
                JSONObject targetObject = new JSONObject().put("id", probeTarget.id).put("url", probeTarget.url).put("group", probeTarget.group.name())
                        .put("expectedStatusCodes", new JSONArray(k9.m_2.s0(k9.m_2.y0((Iterable) probeTarget.expectedStatusCodes))));
                targetObjects.add(targetObject);
            }
            JSONObject withTargets = root.put("targets", new JSONArray(targetObjects));
            AutoSwitchPolicyProfile switchPolicy = profile.switchPolicy;
            JSONObject policyObject = new JSONObject().put("minIntervalMillis", switchPolicy.minIntervalMillis).put("maxSwitchesPerWindow", switchPolicy.maxSwitchesPerWindow).put("switchWindowMillis", switchPolicy.switchWindowMillis).put("normalCandidateRatio", switchPolicy.normalCandidateRatio).put("whitelistCandidateRatio", switchPolicy.whitelistCandidateRatio);
            JSONObject withPolicy = withTargets.put("switchPolicy", policyObject);
            Iterable servers = profile.servers;
            ArrayList serverObjects = new ArrayList(k9.n_2.Z(servers, 10));
            Iterator it2 = servers.iterator();
            while (it2.hasNext()) {
                VpnAutoSwitchServerProfile server = (VpnAutoSwitchServerProfile) it2.next();
                // Each server becomes one object in list order, with protocol and type written as
                // enum names and the two package lists as JSON arrays.
                JSONObject serverObject = new JSONObject().put("id", server.id).put("locationId", server.locationId).put("countryCode", server.countryCode).put("flag", server.flag).put("locationTitle", server.locationTitle).put("protocol", server.protocol.name()).put("endpoint", server.endpoint).put("port", server.port).put("priority", server.priority).put("rawProtocol", server.rawProtocol).put("type", server.type.name()).put("configId", server.configId).put("profileName", server.profileName).put("generatedConfigJson", server.generatedConfigJson).put("tunIncludedPackages", new JSONArray(server.tunIncludedPackages))
                        .put("tunExcludedPackages", new JSONArray(server.tunExcludedPackages));
                serverObjects.add(serverObject);
            }
            return withPolicy.put("servers", new JSONArray(serverObjects)).toString();
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached; it only gives the
            // method a visible exit under Java's flow rules.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the JSON builders without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable, so the original exception, checked or not,
        // leaves as it is, without wrapping.
        throw (T) thrown;
    }
}
