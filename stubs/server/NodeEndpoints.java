package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the API's node retry endpoints of an allocation group: outcome reports and
 * replacement requests. It keeps, per group, the outcomes received and the group revision, which
 * moves by one with each replacement it grants.
 */
public final class NodeEndpoints {
    private final Map<String, List<JSONObject>> outcomesByGroup = new HashMap<>();
    private final Map<String, Integer> revisionByGroup = new HashMap<>();

    private NodeEndpoints() {
    }

    public static void install(ApiStubServer server) {
        NodeEndpoints endpoints = new NodeEndpoints();
        server.route("POST", "/app/v1/allocations/{groupId}/node-outcomes", endpoints::reportOutcomes);
        server.route("POST", "/app/v1/allocations/{groupId}/replacements", endpoints::replace);
    }

    /** Keeps each outcome that names a node and a status; answers how many it kept. */
    private synchronized ApiStubServer.Response reportOutcomes(ApiStubServer.Request request) throws Exception {
        JSONObject body = request.json();
        if (body == null || !(body.opt("outcomes") instanceof JSONArray)) {
            return ApiStubServer.Response.error(422, "invalid_request", "outcomes are required");
        }
        JSONArray outcomes = body.getJSONArray("outcomes");
        List<JSONObject> kept = outcomesByGroup.computeIfAbsent(request.params.get("groupId"), k -> new ArrayList<>());
        int accepted = 0;
        for (int i = 0; i < outcomes.length(); i++) {
            JSONObject outcome = outcomes.optJSONObject(i);
            if (outcome != null && !outcome.optString("nodeId").isEmpty() && !outcome.optString("status").isEmpty()) {
                kept.add(outcome);
                accepted++;
            }
        }
        return ApiStubServer.Response.json(200, new JSONObject().put("accepted", accepted));
    }

    /**
     * A request at the group's current revision replaces its candidates (up to the requested
     * count) and moves the revision on; a request at an older revision replaces nothing and gets
     * the current revision back.
     */
    private synchronized ApiStubServer.Response replace(ApiStubServer.Request request) throws Exception {
        JSONObject body = request.json();
        if (body == null || !body.has("revision")) {
            return ApiStubServer.Response.error(422, "invalid_request", "revision is required");
        }
        String groupId = request.params.get("groupId");
        int asked = body.getInt("revision");
        int current = revisionByGroup.getOrDefault(groupId, asked);
        JSONArray replaced = new JSONArray();
        if (asked >= current) {
            JSONArray candidates = body.optJSONArray("candidates");
            int count = Math.min(body.optInt("requestedCount"), candidates == null ? 0 : candidates.length());
            for (int i = 0; i < count; i++) {
                replaced.put(candidates.getJSONObject(i).getString("nodeId"));
            }
            if (body.optInt("requestedCount") > 0) {
                current = asked + 1;
            }
        }
        revisionByGroup.put(groupId, current);
        return ApiStubServer.Response.json(200, new JSONObject().put("replacedNodes", replaced).put("revision", current));
    }
}
