package server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the API's node retry endpoints of an allocation group: outcome reports and
 * replacement requests. It keeps, per group, the outcomes received, the group revision, which
 * moves by one with each replacement it grants, and the group's nodes once the bootstrap has
 * handed them out: each node's host is a loopback listener that takes connections and closes them,
 * as a node's port answers a connect. A replaced node's host goes and a new node takes its place.
 * A request without a device session the API knows gets 401 device_session_invalid; installed on
 * its own, with no accounts beside it, any session in the headers counts.
 */
public final class NodeEndpoints {
    /** One node of a group and its host's loopback port. */
    public static final class Node {
        public final String id;
        public final String countryCode;
        private final ServerSocket listener;

        Node(String id, String countryCode) throws IOException {
            this.id = id;
            this.countryCode = countryCode;
            listener = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread accept = new Thread(() -> {
                try {
                    while (true) listener.accept().close();
                } catch (IOException closed) {
                    // The host was taken down.
                }
            }, "node-host-" + id);
            accept.setDaemon(true);
            accept.start();
        }

        public int port() {
            return listener.getLocalPort();
        }
    }

    private final Map<String, List<JSONObject>> outcomesByGroup = new HashMap<>();
    private final Map<String, Integer> revisionByGroup = new HashMap<>();
    private final Map<String, List<Node>> nodesByGroup = new HashMap<>();
    private final Predicate<ApiStubServer.Request> session;

    private NodeEndpoints(Predicate<ApiStubServer.Request> session) {
        this.session = session;
    }

    public static NodeEndpoints install(ApiStubServer server) {
        return install(server, request -> request.header("X-Device-Id") != null
                && String.valueOf(request.header("Authorization")).startsWith("Bearer "));
    }

    /** Installs the endpoints, which take a request whose session the predicate knows. */
    public static NodeEndpoints install(ApiStubServer server, Predicate<ApiStubServer.Request> session) {
        NodeEndpoints endpoints = new NodeEndpoints(session);
        server.route("POST", "/app/v1/allocations/{groupId}/node-outcomes", request -> endpoints.authorized(request, endpoints::reportOutcomes));
        server.route("POST", "/app/v1/allocations/{groupId}/replacements", request -> endpoints.authorized(request, endpoints::replace));
        return endpoints;
    }

    /** The session is checked outside this class's lock, as the accounts take their own. */
    private ApiStubServer.Response authorized(ApiStubServer.Request request, ApiStubServer.Handler handler) throws Exception {
        if (!session.test(request)) return ApiStubServer.Response.error(401, "device_session_invalid", "Unknown or expired session");
        return handler.handle(request);
    }

    /** The group's nodes, one per country ({id, countryCode}) on the first call, at revision 1. */
    public synchronized List<Node> nodes(String groupId, String[][] seeds) throws IOException {
        if (!nodesByGroup.containsKey(groupId)) {
            List<Node> nodes = new ArrayList<>();
            for (String[] seed : seeds) nodes.add(new Node(seed[0], seed[1]));
            nodesByGroup.put(groupId, nodes);
            revisionByGroup.put(groupId, 1);
        }
        return new ArrayList<>(nodesByGroup.get(groupId));
    }

    public synchronized int revision(String groupId) {
        return revisionByGroup.getOrDefault(groupId, 1);
    }

    /** Takes a node's host down: its listener closes, so connects to it are refused. */
    public synchronized void takeDown(String nodeId) throws IOException {
        for (List<Node> nodes : nodesByGroup.values()) {
            for (Node node : nodes) {
                if (node.id.equals(nodeId)) node.listener.close();
            }
        }
    }

    /** The outcomes the group's reports carried, oldest first. */
    public synchronized List<JSONObject> outcomes(String groupId) {
        return new ArrayList<>(outcomesByGroup.getOrDefault(groupId, new ArrayList<>()));
    }

    /** Keeps each outcome that names a node and a probe status; answers how many it kept. */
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
            if (outcome != null && !outcome.optString("allocationNodeId").isEmpty() && !outcome.optString("probeStatus").isEmpty()) {
                kept.add(outcome);
                accepted++;
            }
        }
        return ApiStubServer.Response.json(200, new JSONObject().put("accepted", accepted));
    }

    /**
     * A request at the group's current revision replaces its candidates (up to the requested
     * count; of a group with nodes, those among them) and moves the revision on when it replaced
     * any; a request at an older revision replaces nothing and gets the current revision back.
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
            List<Node> nodes = nodesByGroup.get(groupId);
            for (int i = 0; i < count; i++) {
                String nodeId = candidates.getJSONObject(i).getString("allocationNodeId");
                if (nodes == null) {
                    replaced.put(nodeId);
                }
                for (int n = 0; nodes != null && n < nodes.size(); n++) {
                    Node node = nodes.get(n);
                    if (node.id.equals(nodeId)) {
                        node.listener.close();
                        nodes.set(n, new Node(nodeId + "-r" + (asked + 1), node.countryCode));
                        replaced.put(nodeId);
                    }
                }
            }
            if (replaced.length() > 0) {
                current = asked + 1;
            }
        }
        revisionByGroup.put(groupId, current);
        return ApiStubServer.Response.json(200, new JSONObject().put("replacedNodes", replaced).put("revision", current));
    }
}
