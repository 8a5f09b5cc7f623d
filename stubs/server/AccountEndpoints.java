/*
 * Routes the account API paths of an ApiStubServer to synchronized handlers that share in-memory
 * maps of users, devices by uid and pending e-mail codes, and gives the node endpoints a check for
 * known sessions. A device's first startup call makes its user; the trial and device calls then
 * require that the named user owns the device, and activation or an access key moves a device onto
 * another account while that account has fewer than three devices. Calls that need a session find
 * the device by its X-Device-Id header and bearer token, which each new session replaces. Status,
 * plan and access end are worked out from the clock on every read, and paid access takes
 * precedence over the trial.
 */
package server;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.autoswitch.ProbeLoopback;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the API's account endpoints: public config, first-run user, trial and device
 * registration, the bootstrap document, subscription activation by token, access-key preview and
 * claim, and e-mail codes. It keeps users, devices and sessions, grants each user one 3-day trial on
 * first run and nothing more (no payment is ever recorded), and "mails" codes into an outbox.
 */
public final class AccountEndpoints {
    static final Duration TRIAL = Duration.ofDays(3);
    static final int TRIAL_MAX_DEVICES = 3;
    static final Duration CODE_LIFETIME = Duration.ofMinutes(10);
    static final String APPLICATION_ID = "app_kontakt_android";

    private static final class User {
        final String id;
        final String supportId;
        final String subscriptionToken;
        final String accessKey;
        final String nodeCredential = UUID.randomUUID().toString();
        final Instant createdAt;
        Instant trialEndsAt;
        Instant paidUntil;
        String paidPlan;
        String email;

        User(String id, String supportId, String subscriptionToken, String accessKey, Instant createdAt) {
            this.id = id;
            this.supportId = supportId;
            this.subscriptionToken = subscriptionToken;
            this.accessKey = accessKey;
            this.createdAt = createdAt;
        }
    }

    private static final class Device {
        final String id;
        final String deviceUid;
        String userId;
        JSONObject info;
        String sessionToken;
        Instant lastSeenAt;

        Device(String id, String deviceUid) {
            this.id = id;
            this.deviceUid = deviceUid;
        }
    }

    /** One mail the stand-in "sent": the address and the code in it. */
    public static final class Mail {
        public final String email;
        public final String code;

        Mail(String email, String code) {
            this.email = email;
            this.code = code;
        }
    }

    private static final class PendingCode {
        final String email;
        final String code;
        final Instant expiresAt;

        PendingCode(String email, String code, Instant expiresAt) {
            this.email = email;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final Clock clock;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Device> devicesByUid = new LinkedHashMap<>();
    private final Map<String, PendingCode> pendingCodes = new LinkedHashMap<>();
    private final List<Mail> outbox = new ArrayList<>();
    private NodeEndpoints allocations;

    private AccountEndpoints(Clock clock) {
        this.clock = clock;
    }

    public static AccountEndpoints install(ApiStubServer server) {
        return install(server, Clock.systemUTC());
    }

    /** Installs the endpoints on a server whose time is the clock's. */
    public static AccountEndpoints install(ApiStubServer server, Clock clock) {
        AccountEndpoints endpoints = new AccountEndpoints(clock);
        endpoints.allocations = NodeEndpoints.install(server, endpoints::knows);
        server.route("GET", "/app/v1/public-config", endpoints::publicConfig);
        server.route("POST", "/app/v1/startup/users", endpoints::startupUser);
        server.route("POST", "/app/v1/startup/trials", endpoints::startupTrial);
        server.route("POST", "/app/v1/devices", endpoints::registerDevice);
        server.route("GET", "/app/v1/bootstrap", endpoints::bootstrap);
        server.route("POST", "/app/v1/subscriptions/activate", endpoints::activate);
        server.route("POST", "/app/v1/access-keys/preview", endpoints::previewAccessKey);
        server.route("POST", "/app/v1/access-keys/claim", endpoints::claimAccessKey);
        server.route("POST", "/app/v1/auth/email/code", endpoints::requestCode);
        server.route("POST", "/app/v1/auth/email/verify", endpoints::verifyCode);
        return endpoints;
    }

    /** The allocations' node endpoints, whose nodes the bootstrap hands out. */
    public NodeEndpoints allocations() {
        return allocations;
    }

    /** The mails sent so far, oldest first. */
    public synchronized List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The user a device uid belongs to, or null. */
    public synchronized String userOfDevice(String deviceUid) {
        Device device = devicesByUid.get(deviceUid);
        return device == null ? null : device.userId;
    }

    /** The access key the user reads on an account page, to link another device. */
    public synchronized String accessKeyOf(String userId) {
        return users.get(userId).accessKey;
    }

    /** The token of the user's subscription, as a code or link carries it. */
    public synchronized String subscriptionTokenOf(String userId) {
        return users.get(userId).subscriptionToken;
    }

    private ApiStubServer.Response publicConfig(ApiStubServer.Request request) throws Exception {
        return ApiStubServer.Response.json(200, new JSONObject()
                .put("schemaVersion", "mobile-public-config.v1")
                .put("projectId", "project-kontakt")
                .put("projectSlug", "kontakt")
                .put("projectName", "Kontakt")
                .put("supportEnabled", true)
                .put("paymentMode", "web_checkout")
                .put("features", new JSONArray().put("trial").put("email_attach").put("access_keys"))
                .put("featureFlags", new JSONObject().put("auto_switch", true)));
    }

    /** The user of the device uid, created on its first call. */
    private synchronized ApiStubServer.Response startupUser(ApiStubServer.Request request) throws Exception {
        JSONObject device = request.json() == null ? null : request.json().optJSONObject("device");
        String deviceUid = device == null ? "" : device.optString("deviceUid");
        if (deviceUid.isEmpty()) return ApiStubServer.Response.error(422, "invalid_request", "device.deviceUid is required");
        Device known = devicesByUid.get(deviceUid);
        boolean created = known == null;
        if (created) {
            User user = new User("user-" + token(8), "S-" + token(6).toUpperCase(Locale.ROOT), token(32), "AK-" + token(12).toUpperCase(Locale.ROOT), clock.instant());
            users.put(user.id, user);
            known = new Device("device-" + token(8), deviceUid);
            known.userId = user.id;
            known.info = device;
            devicesByUid.put(deviceUid, known);
        }
        User user = users.get(known.userId);
        return ApiStubServer.Response.json(created ? 201 : 200, new JSONObject()
                .put("userId", user.id).put("displayName", displayName(user)).put("created", created));
    }

    /** Starts the user's trial once; a later call answers with the same trial. */
    private synchronized ApiStubServer.Response startupTrial(ApiStubServer.Request request) throws Exception {
        JSONObject body = request.json();
        User user = body == null ? null : users.get(body.optString("userId"));
        Device device = body == null ? null : devicesByUid.get(body.optString("deviceUid"));
        if (user == null || device == null || !user.id.equals(device.userId)) {
            return ApiStubServer.Response.error(403, "user_device_mismatch", "The device does not belong to this user");
        }
        boolean created = user.trialEndsAt == null;
        if (created) user.trialEndsAt = clock.instant().plus(TRIAL);
        return ApiStubServer.Response.json(created ? 201 : 200, new JSONObject()
                .put("created", created).put("expiresAt", user.trialEndsAt.toString()));
    }

    /** Registers the user's device and gives it a new session. */
    private synchronized ApiStubServer.Response registerDevice(ApiStubServer.Request request) throws Exception {
        JSONObject body = request.json();
        JSONObject info = body == null ? null : body.optJSONObject("device");
        Device device = info == null ? null : devicesByUid.get(info.optString("deviceUid"));
        if (device == null || !device.userId.equals(body.optString("userId"))) {
            return ApiStubServer.Response.error(403, "user_device_mismatch", "The device does not belong to this user");
        }
        device.info = info;
        return ApiStubServer.Response.json(201, new JSONObject().put("session", newSession(device)));
    }

    private synchronized ApiStubServer.Response bootstrap(ApiStubServer.Request request) throws Exception {
        Device device = authenticated(request);
        if (device == null) return ApiStubServer.Response.error(401, "device_session_invalid", "Unknown or expired session");
        device.lastSeenAt = clock.instant();
        return ApiStubServer.Response.json(200, bootstrapOf(device));
    }

    /** Moves the device onto the account of the subscription token; an unknown token is refused. */
    private synchronized ApiStubServer.Response activate(ApiStubServer.Request request) throws Exception {
        JSONObject body = request.json();
        User owner = null;
        for (User user : users.values()) {
            if (body != null && user.subscriptionToken.equals(body.optString("subscriptionToken").trim())) owner = user;
        }
        if (owner == null) return ApiStubServer.Response.error(403, "subscription_token_invalid", "Unknown subscription code or link");
        ApiStubServer.Response refused = link(owner, body.optJSONObject("device"));
        if (refused != null) return refused;
        Device device = devicesByUid.get(body.getJSONObject("device").getString("deviceUid"));
        return ApiStubServer.Response.json(200, new JSONObject().put("session", newSession(device)).put("bootstrap", bootstrapOf(device)));
    }

    private synchronized ApiStubServer.Response previewAccessKey(ApiStubServer.Request request) throws Exception {
        User user = userOfKey(request.json());
        if (user == null) return ApiStubServer.Response.error(403, "access_key_invalid", "Unknown access key");
        String status = status(user);
        return ApiStubServer.Response.json(200, new JSONObject()
                .put("userId", user.id)
                .put("supportId", user.supportId)
                .put("maskedEmail", user.email == null ? JSONObject.NULL : mask(user.email))
                .put("username", JSONObject.NULL)
                .put("subscriptionStatus", status)
                .put("planType", planType(user))
                .put("expiresAt", accessEnd(user) == null ? JSONObject.NULL : accessEnd(user).toString())
                .put("remainingDays", remainingDays(user))
                .put("devicesUsed", devicesOf(user).size())
                .put("devicesMax", TRIAL_MAX_DEVICES));
    }

    private synchronized ApiStubServer.Response claimAccessKey(ApiStubServer.Request request) throws Exception {
        JSONObject body = request.json();
        User user = userOfKey(body);
        if (user == null) return ApiStubServer.Response.error(403, "access_key_invalid", "Unknown access key");
        ApiStubServer.Response refused = link(user, body.optJSONObject("device"));
        if (refused != null) return refused;
        Device device = devicesByUid.get(body.getJSONObject("device").getString("deviceUid"));
        return ApiStubServer.Response.json(200, new JSONObject().put("session", newSession(device)));
    }

    /** Mails a 6-digit code to the address; a new request replaces the earlier code. */
    private synchronized ApiStubServer.Response requestCode(ApiStubServer.Request request) throws Exception {
        Device device = authenticated(request);
        if (device == null) return ApiStubServer.Response.error(401, "device_session_invalid", "Unknown or expired session");
        String email = request.json() == null ? "" : request.json().optString("email").trim();
        if (!email.contains("@")) return ApiStubServer.Response.error(422, "email_invalid", "Not an e-mail address");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        pendingCodes.put(device.userId, new PendingCode(email, code, clock.instant().plus(CODE_LIFETIME)));
        outbox.add(new Mail(email, code));
        return ApiStubServer.Response.json(202, new JSONObject().put("sent", true));
    }

    /** A matching, unexpired code attaches the address to the device's account. */
    private synchronized ApiStubServer.Response verifyCode(ApiStubServer.Request request) throws Exception {
        Device device = authenticated(request);
        if (device == null) return ApiStubServer.Response.error(401, "device_session_invalid", "Unknown or expired session");
        JSONObject body = request.json();
        PendingCode pending = pendingCodes.get(device.userId);
        if (pending == null || body == null || !pending.email.equalsIgnoreCase(body.optString("email").trim())
                || !pending.code.equals(body.optString("code").trim())) {
            return ApiStubServer.Response.error(422, "invalid_code", "The code does not match");
        }
        if (clock.instant().isAfter(pending.expiresAt)) {
            return ApiStubServer.Response.error(422, "code_expired", "The code has expired");
        }
        pendingCodes.remove(device.userId);
        User user = users.get(device.userId);
        user.email = pending.email;
        return ApiStubServer.Response.json(200, new JSONObject()
                .put("account", new JSONObject().put("accountId", user.id).put("displayName", displayName(user))));
    }

    /** Puts the device (new or known by its uid) on the user's account, within the device limit. */
    private ApiStubServer.Response link(User user, JSONObject info) {
        String deviceUid = info == null ? "" : info.optString("deviceUid");
        if (deviceUid.isEmpty()) return ApiStubServer.Response.error(422, "invalid_request", "device.deviceUid is required");
        Device device = devicesByUid.get(deviceUid);
        if ((device == null || !user.id.equals(device.userId)) && devicesOf(user).size() >= TRIAL_MAX_DEVICES) {
            return ApiStubServer.Response.error(409, "device_limit_reached", "The account has no free device slot");
        }
        if (device == null) {
            device = new Device("device-" + token(8), deviceUid);
            devicesByUid.put(deviceUid, device);
        }
        device.userId = user.id;
        device.info = info;
        return null;
    }

    private JSONObject newSession(Device device) throws Exception {
        device.sessionToken = token(40);
        return new JSONObject().put("applicationId", APPLICATION_ID).put("deviceId", device.id).put("sessionToken", device.sessionToken);
    }

    private Device authenticated(ApiStubServer.Request request) {
        String authorization = request.header("Authorization");
        String deviceId = request.header("X-Device-Id");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        for (Device device : devicesByUid.values()) {
            if (device.id.equals(deviceId) && authorization.substring(7).equals(device.sessionToken)) return device;
        }
        return null;
    }

    /** Whether the request carries the session of a device registered here. */
    private synchronized boolean knows(ApiStubServer.Request request) {
        return authenticated(request) != null;
    }

    private User userOfKey(JSONObject body) {
        String key = body == null ? "" : body.optString("accessKey").trim();
        for (User user : users.values()) {
            if (user.accessKey.equalsIgnoreCase(key)) return user;
        }
        return null;
    }

    private List<Device> devicesOf(User user) {
        List<Device> devices = new ArrayList<>();
        for (Device device : devicesByUid.values()) {
            if (user.id.equals(device.userId)) devices.add(device);
        }
        return devices;
    }

    /** A paid plan's access, given when the billing side confirms a payment: it runs on from the current access end. */
    public synchronized boolean grantPaidAccess(String deviceId, String planId, int days) {
        for (Device device : devicesByUid.values()) {
            if (device.id.equals(deviceId) && device.userId != null) {
                User user = users.get(device.userId);
                Instant start = user.paidUntil != null && user.paidUntil.isAfter(clock.instant()) ? user.paidUntil : clock.instant();
                user.paidUntil = start.plus(Duration.ofDays(days));
                user.paidPlan = planId;
                return true;
            }
        }
        return false;
    }

    private boolean paid(User user) {
        return user.paidUntil != null && clock.instant().isBefore(user.paidUntil);
    }

    private String planType(User user) {
        return paid(user) ? user.paidPlan : "trial";
    }

    private Instant accessEnd(User user) {
        return paid(user) ? user.paidUntil : user.trialEndsAt;
    }

    /** active while paid, trial until the trial ends, expired after; "unknown" before a trial was started. */
    private String status(User user) {
        if (paid(user)) return "active";
        if (user.trialEndsAt == null) return "unknown";
        return clock.instant().isBefore(user.trialEndsAt) ? "trial" : "expired";
    }

    private int remainingDays(User user) {
        if (accessEnd(user) == null) return 0;
        long seconds = Duration.between(clock.instant(), accessEnd(user)).getSeconds();
        return seconds <= 0 ? 0 : (int) ((seconds + 86_399) / 86_400);
    }

    private static String displayName(User user) {
        return user.email != null ? user.email : user.supportId;
    }

    private static String mask(String email) {
        int at = email.indexOf('@');
        return email.charAt(0) + "***" + email.substring(at);
    }

    private String token(int length) {
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return builder.toString();
    }

    /** The bootstrap document of the device's account, in the shape ConfigCodec.parseBootstrap reads. */
    private JSONObject bootstrapOf(Device device) throws Exception {
        User user = users.get(device.userId);
        Instant now = clock.instant();
        boolean overLimit = devicesOf(user).indexOf(device) >= TRIAL_MAX_DEVICES;
        Object trialEnd = user.trialEndsAt == null ? JSONObject.NULL : user.trialEndsAt.toString();
        JSONArray nodes = new JSONArray();
        JSONArray locations = new JSONArray();
        String[][] sites = {{"DE", "Германия"}, {"NL", "Нидерланды"}};
        for (String[] site : sites) {
            locations.put(new JSONObject().put("countryCode", site[0]).put("title", site[1]));
        }
        String groupId = "allocation-" + user.id;
        for (NodeEndpoints.Node node : allocations.nodes(groupId, new String[][]{{"node-de-1", "DE"}, {"node-nl-1", "NL"}})) {
            nodes.put(new JSONObject()
                    .put("id", node.id)
                    .put("countryCode", node.countryCode)
                    .put("protocol", "vless")
                    .put("nodeClass", "standard")
                    .put("tunnelType", "mobile")
                    .put("rawUri", "vless://" + user.nodeCredential + "@127.0.0.1:" + node.port() + "?security=tls&type=tcp#" + node.countryCode)
                    .put("healthStatus", "healthy")
                    .put("failedAttempts", 0));
        }
        JSONObject info = device.info == null ? new JSONObject() : device.info;
        // The control probe goes to the probe target stand-ins on loopback (the kontakt.probe.loopback setting).
        ProbeTargetStubs.shared();
        return new JSONObject()
                .put("schemaVersion", "mobile-bootstrap.v1")
                .put("issuedAt", now.toString())
                .put("ttlSeconds", 21_600)
                .put("refreshAfterSeconds", 3_600)
                .put("user", new JSONObject().put("id", user.id).put("email", user.email == null ? JSONObject.NULL : user.email)
                        .put("supportId", user.supportId).put("projectId", "project-kontakt"))
                .put("subscription", new JSONObject().put("status", status(user)).put("planType", planType(user))
                        .put("startsAt", user.createdAt.toString()).put("expiresAt", accessEnd(user) == null ? JSONObject.NULL : accessEnd(user).toString()).put("trialEndsAt", trialEnd)
                        .put("maxDevices", TRIAL_MAX_DEVICES).put("remainingDays", remainingDays(user)))
                .put("device", new JSONObject().put("id", device.id).put("status", overLimit ? "limit_reached" : "active")
                        .put("displayName", info.optString("displayName")).put("applicationId", APPLICATION_ID)
                        .put("platform", info.optString("platform", "android")).put("appVersion", info.optString("appVersion"))
                        .put("osVersion", info.optString("osVersion")).put("lastSeenAt", device.lastSeenAt == null ? JSONObject.NULL : device.lastSeenAt.toString()))
                .put("pricing", new JSONObject().put("schemaVersion", "mobile-pricing.v1").put("projectId", "project-kontakt")
                        .put("projectSlug", "kontakt").put("projectName", "Kontakt").put("version", SubscriptionEndpoints.pricingVersion()).put("currency", "RUB")
                        .put("trialDays", TRIAL.toDays()).put("priceMonthlyRub", 299).put("paymentMode", "web_checkout").put("defaultPlanId", "month")
                        .put("trial", new JSONObject().put("available", user.trialEndsAt == null).put("durationDays", TRIAL.toDays()).put("serverManaged", true))
                        .put("plans", SubscriptionEndpoints.pricingPlans()))
                .put("allocation", new JSONObject().put("id", groupId).put("version", allocations.revision(groupId)).put("status", "ready")
                        .put("generatedAt", now.toString()).put("policyVersion", 1).put("targetSize", nodes.length()).put("warnings", new JSONArray()))
                .put("locations", locations)
                .put("nodes", nodes)
                .put("routingPolicy", new JSONObject().put("version", "1").put("checksum", "sha256:stand-in").put("defaultAction", "proxy")
                        .put("rules", new JSONArray().put(new JSONObject().put("id", "ru-direct").put("action", "direct")
                                .put("match", new JSONObject().put("domainSuffixes", new JSONArray().put("ru")))))
                        .put("perApp", new JSONObject().put("mode", "all_apps")))
                .put("probes", new JSONObject().put("intervalMinutes", 150).put("minFailedAttempts", 3)
                        .put("serviceProbes", new JSONArray().put(new JSONObject().put("id", "control").put("kind", "https")
                                .put("target", ProbeLoopback.resolve("https://mobile-api.service-host.example/health")).put("via", "proxy"))))
                .put("autoSwitchPolicy", new JSONObject().put("minIntervalMillis", 300_000).put("maxSwitchesPerWindow", 3))
                .put("capabilities", new JSONObject().put("protocols", new JSONArray().put("vless")).put("transports", new JSONArray().put("tcp"))
                        .put("features", new JSONArray()).put("featureFlags", new JSONObject()).put("minSupportedVersion", "0.1.0"));
    }
}
