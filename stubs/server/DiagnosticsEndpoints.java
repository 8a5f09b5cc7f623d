package server;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the API's diagnostics endpoints: the flow logging policy
 * (GET /app/v1/logging/policy), flow log uploads and message receipts (POST /app/v1/logs/upload)
 * and error reports (POST /app/v1/errors). It keeps what it receives: uploads by idempotency key,
 * error reports by event id, so a repeat is answered as a duplicate.
 */
public final class DiagnosticsEndpoints {
    /** The policy the server hands out; a test may change it. */
    public static final JSONObject policy = new JSONObject();
    /** Accepted log uploads, in order: logSessionId, uploadId, eventCount, reason and the JSONL lines. */
    public static final List<Map<String, Object>> uploads = Collections.synchronizedList(new ArrayList<>());
    /** Accepted error reports by eventId. */
    public static final Map<String, JSONObject> errors = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Message receipts received, as sent. */
    public static final List<JSONObject> receipts = Collections.synchronizedList(new ArrayList<>());

    private static final Map<String, Map<String, Object>> uploadsByKey = Collections.synchronizedMap(new LinkedHashMap<>());

    private DiagnosticsEndpoints() {
    }

    /** Adds the routes and resets the kept state to an enabled policy with uploads allowed. */
    public static void install(ApiStubServer server) {
        reset();
        server.route("GET", "/app/v1/logging/policy", DiagnosticsEndpoints::policy);
        server.route("POST", "/app/v1/logs/upload", DiagnosticsEndpoints::upload);
        server.route("POST", "/app/v1/errors", DiagnosticsEndpoints::error);
    }

    public static void reset() {
        uploads.clear();
        uploadsByKey.clear();
        errors.clear();
        receipts.clear();
        try {
            JSONArray names = policy.names();
            for (int i = 0; names != null && i < names.length(); i++) policy.remove(names.getString(i));
            policy.put("policyVersion", 1).put("enabled", true).put("level", "INFO")
                    .put("uploadEnabled", true).put("uploadLevel", "WARNING").put("retentionDays", 3)
                    .put("maxTotalBytes", 20971520L).put("maxFileBytes", 3145728L).put("maxUploadBytes", 6291456L)
                    .put("categories", new JSONObject()).put("uploadWindowLocalTime", "02:00-05:00")
                    .put("nextCheckAfterSeconds", 21600L).put("jitterSeconds", 3600L);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ApiStubServer.Response policy(ApiStubServer.Request request) {
        // The policy is served to any client that names its application, with or without a session.
        if (blank(request.header("X-Application-Id"))) {
            return ApiStubServer.Response.error(401, "application_id_missing", "X-Application-Id is required");
        }
        synchronized (policy) {
            return ApiStubServer.Response.json(200, policy.toString());
        }
    }

    private static ApiStubServer.Response upload(ApiStubServer.Request request) throws JSONException {
        // Receipts carry the session in their JSON body; log archives in the headers.
        String contentType = String.valueOf(request.header("Content-Type"));
        if (contentType.startsWith("application/json")) {
            return receipts(request);
        }
        ApiStubServer.Response denied = checkSession(request);
        if (denied != null) return denied;
        if (!contentType.startsWith("application/gzip") || !"flow-jsonl-gzip.v1".equals(request.header("X-Log-Format"))) {
            return ApiStubServer.Response.error(422, "unsupported_log_format", "Expected gzip flow JSONL");
        }
        String logSessionId = request.header("X-Log-Session-Id");
        if (blank(logSessionId)) {
            return ApiStubServer.Response.error(422, "log_session_missing", "X-Log-Session-Id is required");
        }
        if (request.body.length > policy.optLong("maxUploadBytes", 6291456L)) {
            return ApiStubServer.Response.error(413, "upload_too_large", "Upload exceeds maxUploadBytes");
        }
        String key = request.header("X-Idempotency-Key");
        Map<String, Object> earlier = blank(key) ? null : uploadsByKey.get(key);
        if (earlier != null) {
            return ApiStubServer.Response.json(200, ack(earlier, true));
        }
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new GZIPInputStream(new ByteArrayInputStream(request.body)), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.isEmpty()) continue;
                new JSONObject(line);
                lines.add(line);
            }
        } catch (IOException | JSONException e) {
            return ApiStubServer.Response.error(422, "invalid_log_archive", "Body is not gzip JSONL: " + e.getMessage());
        }
        Map<String, Object> upload = new LinkedHashMap<>();
        upload.put("logSessionId", logSessionId);
        upload.put("uploadId", UUID.randomUUID().toString());
        upload.put("eventCount", lines.size());
        upload.put("reason", request.header("X-Log-Upload-Reason"));
        upload.put("lines", lines);
        uploads.add(upload);
        if (!blank(key)) uploadsByKey.put(key, upload);
        return ApiStubServer.Response.json(200, ack(upload, false));
    }

    private static ApiStubServer.Response receipts(ApiStubServer.Request request) throws JSONException {
        JSONObject body = request.json();
        if (body == null || !"project-message-receipts.v1".equals(body.optString("schemaVersion"))) {
            return ApiStubServer.Response.error(422, "invalid_receipts", "Expected project-message-receipts.v1");
        }
        if (blank(body.optString("applicationId")) || blank(body.optString("deviceId")) || blank(body.optString("sessionToken"))) {
            return ApiStubServer.Response.error(401, "device_session_invalid", "Session is required");
        }
        JSONArray items = body.optJSONArray("receipts");
        int accepted = 0;
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject receipt = items.optJSONObject(i);
            if (receipt != null && !blank(receipt.optString("connectionMessageId"))) {
                receipts.add(receipt);
                accepted++;
            }
        }
        return ApiStubServer.Response.json(200, new JSONObject().put("accepted", accepted));
    }

    private static ApiStubServer.Response error(ApiStubServer.Request request) throws JSONException {
        JSONObject report = request.json();
        if (report == null || !"app-error-report.v1".equals(report.optString("schemaVersion"))) {
            return ApiStubServer.Response.error(422, "invalid_schema", "Expected app-error-report.v1");
        }
        for (String field : new String[]{"eventId", "occurredAt", "severity", "source", "category", "code", "platform", "applicationId"}) {
            if (blank(report.optString(field))) {
                return ApiStubServer.Response.error(422, "field_missing", field + " is required");
            }
        }
        String eventId = report.getString("eventId");
        boolean duplicate = errors.putIfAbsent(eventId, report) != null;
        return ApiStubServer.Response.json(duplicate ? 200 : 202,
                new JSONObject().put("accepted", true).put("duplicate", duplicate).put("eventId", eventId));
    }

    /** Header auth as the app sends it; a request without a bearer token and device is refused. */
    private static ApiStubServer.Response checkSession(ApiStubServer.Request request) {
        String authorization = request.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || blank(authorization.substring(7))
                || blank(request.header("X-Device-Id")) || blank(request.header("X-Application-Id"))) {
            return ApiStubServer.Response.error(401, "device_session_invalid", "Session headers are required");
        }
        return null;
    }

    private static JSONObject ack(Map<String, Object> upload, boolean duplicate) throws JSONException {
        return new JSONObject().put("accepted", true).put("duplicate", duplicate)
                .put("uploadId", upload.get("uploadId")).put("logSessionId", upload.get("logSessionId"))
                .put("eventCount", upload.get("eventCount"));
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
