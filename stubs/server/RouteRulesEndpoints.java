package server;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the API's user route site rules (GET and PUT /app/v1/user-route-site-rules): keeps
 * the rules each device last sent (its X-Device-Id) and answers with them in the envelope the app
 * reads; a device that sent none has an empty rule set. A request without a session is refused.
 */
public final class RouteRulesEndpoints {
    /** The rules each device sent, by device id. */
    public static final Map<String, JSONObject> rules = Collections.synchronizedMap(new LinkedHashMap<>());

    private RouteRulesEndpoints() {
    }

    public static void install(ApiStubServer server) {
        rules.clear();
        server.route("GET", "/app/v1/user-route-site-rules", RouteRulesEndpoints::read);
        server.route("PUT", "/app/v1/user-route-site-rules", RouteRulesEndpoints::write);
    }

    private static ApiStubServer.Response read(ApiStubServer.Request request) throws Exception {
        String device = request.header("X-Device-Id");
        if (device == null || device.isEmpty()) return ApiStubServer.Response.error(401, "device_session_invalid", "No device session");
        JSONObject stored = rules.get(device);
        return ApiStubServer.Response.json(200, new JSONObject().put("rules",
                stored != null ? stored : new JSONObject().put("schemaVersion", 1).put("groups", new JSONArray())));
    }

    private static ApiStubServer.Response write(ApiStubServer.Request request) throws Exception {
        String device = request.header("X-Device-Id");
        if (device == null || device.isEmpty()) return ApiStubServer.Response.error(401, "device_session_invalid", "No device session");
        JSONObject body = request.json();
        if (body == null || body.optJSONObject("rules") == null) return ApiStubServer.Response.error(422, "invalid_request", "rules are required");
        rules.put(device, body.getJSONObject("rules"));
        return ApiStubServer.Response.json(200, new JSONObject().put("rules", body.getJSONObject("rules")));
    }
}
