package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's API endpoints of plans and payments, push tokens and project messages.
 *
 * <ul>
 *   <li>POST /app/v1/payments/checkout: a web checkout for a plan of the current pricing (the
 *       bootstrap's: plan "month" and those a test adds with {@link #addPlan}). Billing is not
 *       rebuilt: every payment stays "pending" (unpaid) unless a test calls {@link #markPaid},
 *       which then gives the paying device's account the plan's days when the account endpoints
 *       were handed in.</li>
 *   <li>POST /app/v1/push-tokens, DELETE /app/v1/push-tokens/{tokenId}: the device's push tokens;
 *       the same token of the same device keeps its id.</li>
 *   <li>Project messages: the client fetches them from the logging policy path (as wired in the
 *       app), so that reply carries the published messages beside the policy; their receipts
 *       arrive at the upload path, which {@link DiagnosticsEndpoints} keeps.</li>
 * </ul>
 * Install it after {@link DiagnosticsEndpoints} and before {@code start()}.
 */
public final class SubscriptionEndpoints {
    /** The plans of the pricing by id: label, days, price in roubles. */
    private static final Map<String, Object[]> PLANS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static int pricingVersion;

    static {
        resetPlans();
    }

    /** Published project messages, in the API's message shape. */
    public static final List<JSONObject> messages = Collections.synchronizedList(new ArrayList<>());
    /** Checkouts by payment id. */
    public static final Map<String, JSONObject> payments = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Registered push tokens by token id. */
    public static final Map<String, JSONObject> pushTokens = Collections.synchronizedMap(new LinkedHashMap<>());

    private SubscriptionEndpoints() {
    }

    private static AccountEndpoints accounts;

    /** Adds the routes and clears the kept state; a confirmed payment extends an account of these endpoints. */
    public static void install(ApiStubServer server, AccountEndpoints accountEndpoints) {
        install(server);
        accounts = accountEndpoints;
    }

    /** Adds the routes and clears the kept state. */
    public static void install(ApiStubServer server) {
        accounts = null;
        resetPlans();
        messages.clear();
        payments.clear();
        pushTokens.clear();
        server.route("GET", "/app/v1/logging/policy", SubscriptionEndpoints::policyWithMessages);
        server.route("POST", "/app/v1/payments/checkout", SubscriptionEndpoints::checkout);
        server.route("POST", "/app/v1/push-tokens", SubscriptionEndpoints::registerToken);
        server.route("DELETE", "/app/v1/push-tokens/{tokenId}", SubscriptionEndpoints::deleteToken);
    }

    /** Adds a plan to the pricing, which takes a new version. */
    public static synchronized void addPlan(String id, String label, int durationDays, int priceRub) {
        PLANS.put(id, new Object[]{label, durationDays, priceRub});
        pricingVersion++;
    }

    /** The pricing's version, which the bootstrap hands out and a checkout must name. */
    public static synchronized String pricingVersion() {
        return String.valueOf(pricingVersion);
    }

    /** The pricing's plans in the bootstrap's shape. */
    public static synchronized JSONArray pricingPlans() throws JSONException {
        JSONArray plans = new JSONArray();
        for (Map.Entry<String, Object[]> plan : PLANS.entrySet()) {
            plans.put(new JSONObject().put("id", plan.getKey()).put("label", plan.getValue()[0])
                    .put("durationDays", plan.getValue()[1]).put("priceRub", plan.getValue()[2]));
        }
        return plans;
    }

    private static synchronized void resetPlans() {
        PLANS.clear();
        PLANS.put("month", new Object[]{"1 месяц", 30, 299});
        pricingVersion = 1;
    }

    /** The billing side confirms the payment (only a test's own call does this). */
    public static void markPaid(String paymentId) throws JSONException {
        JSONObject payment = payments.get(paymentId);
        if (payment == null) throw new IllegalArgumentException("No such payment: " + paymentId);
        payment.put("status", "paid");
        if (accounts != null) {
            accounts.grantPaidAccess(payment.getString("deviceId"), payment.getString("planId"), payment.getInt("durationDays"));
        }
    }

    private static ApiStubServer.Response policyWithMessages(ApiStubServer.Request request) throws JSONException {
        if (blank(request.header("X-Application-Id"))) {
            return ApiStubServer.Response.error(401, "application_id_missing", "X-Application-Id is required");
        }
        JSONObject reply;
        synchronized (DiagnosticsEndpoints.policy) {
            reply = new JSONObject(DiagnosticsEndpoints.policy.toString());
        }
        synchronized (messages) {
            reply.put("messages", new JSONArray(messages));
        }
        return ApiStubServer.Response.json(200, reply.toString());
    }

    private static ApiStubServer.Response checkout(ApiStubServer.Request request) throws JSONException {
        JSONObject body = request.json();
        ApiStubServer.Response denied = checkBodySession(body);
        if (denied != null) return denied;
        if (!"mobile-payment-checkout.v1".equals(body.optString("schemaVersion"))) {
            return ApiStubServer.Response.error(422, "invalid_request", "Expected mobile-payment-checkout.v1");
        }
        if (!pricingVersion().equals(body.optString("pricingVersion"))) {
            return ApiStubServer.Response.error(409, "pricing_version_stale", "Pricing changed; refresh it");
        }
        String planId = body.optString("planId");
        Object[] plan = PLANS.get(planId);
        if (plan == null) {
            return ApiStubServer.Response.error(422, "plan_unknown", "No such plan: " + planId);
        }
        String paymentId = "pay_" + UUID.randomUUID().toString().replace("-", "");
        JSONObject payment = new JSONObject().put("paymentId", paymentId).put("deviceId", body.optString("deviceId"))
                .put("planId", planId).put("provider", "stand-in").put("status", "pending")
                .put("amountRub", plan[2]).put("currency", "RUB").put("durationDays", plan[1])
                .put("planLabel", plan[0]).put("pricingVersion", pricingVersion())
                .put("checkoutUrl", System.getProperty(ApiStubServer.BASE_URL_PROPERTY) + "/checkout/" + paymentId);
        payments.put(paymentId, payment);
        return ApiStubServer.Response.json(201, payment.toString());
    }

    private static ApiStubServer.Response registerToken(ApiStubServer.Request request) throws JSONException {
        JSONObject body = request.json();
        ApiStubServer.Response denied = checkBodySession(body);
        if (denied != null) return denied;
        String provider = body.optString("provider");
        String token = body.optString("token").trim();
        if (!"mobile-push-token.v1".equals(body.optString("schemaVersion")) || token.isEmpty()
                || !(provider.equals("fcm") || provider.equals("unknown"))) {
            return ApiStubServer.Response.error(422, "invalid_push_token", "Expected mobile-push-token.v1 with a provider and token");
        }
        String deviceId = body.optString("deviceId");
        String tokenId = null;
        synchronized (pushTokens) {
            for (Map.Entry<String, JSONObject> entry : pushTokens.entrySet()) {
                if (entry.getValue().optString("deviceId").equals(deviceId) && entry.getValue().optString("token").equals(token)) {
                    tokenId = entry.getKey();
                }
            }
            if (tokenId == null) tokenId = "ptk_" + UUID.randomUUID().toString().replace("-", "");
            pushTokens.put(tokenId, new JSONObject().put("tokenId", tokenId).put("deviceId", deviceId).put("provider", provider)
                    .put("token", token).put("locale", body.opt("locale")).put("appVersion", body.opt("appVersion")));
        }
        return ApiStubServer.Response.json(201, new JSONObject().put("tokenId", tokenId).put("provider", provider).toString());
    }

    private static ApiStubServer.Response deleteToken(ApiStubServer.Request request) {
        String authorization = request.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || blank(authorization.substring(7))
                || blank(request.header("X-Device-Id")) || blank(request.header("X-Application-Id"))) {
            return ApiStubServer.Response.error(401, "device_session_invalid", "Session headers are required");
        }
        JSONObject token = pushTokens.get(request.params.get("tokenId"));
        if (token == null || !token.optString("deviceId").equals(request.header("X-Device-Id"))) {
            return ApiStubServer.Response.error(404, "push_token_not_found", "No such push token");
        }
        pushTokens.remove(request.params.get("tokenId"));
        return ApiStubServer.Response.empty(204);
    }

    private static ApiStubServer.Response checkBodySession(JSONObject body) {
        if (body == null || blank(body.optString("applicationId")) || blank(body.optString("deviceId"))
                || blank(body.optString("sessionToken"))) {
            return ApiStubServer.Response.error(401, "device_session_invalid", "Session is required");
        }
        return null;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
