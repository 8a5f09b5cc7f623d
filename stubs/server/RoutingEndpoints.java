package server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the API's routing asset endpoints: the asset manifest and the asset downloads. It
 * keeps the assets it is given, lists each with its download URL, SHA-256 and size, and signs the
 * manifest with an Ed25519 key it generates itself (key id {@link #KEY_ID}), which is none of the
 * app's keys. The signed payload is the UTF-8 text of these lines joined by '\n': schemaVersion,
 * projectId, version, refreshIntervalDays, generatedAt, then per asset
 * id\tkind\tformat\tdownloadUrl\tsha256\tsizeBytes\trequired. The signature field is
 * "keyId:base64url".
 */
public final class RoutingEndpoints {
    public static final String KEY_ID = "stand-in-test-key";
    public static final String MANIFEST_PATH = "/app/v1/routing/assets/manifest";

    private static final class Asset {
        final String kind;
        final String format;
        final byte[] listed;
        final boolean required;
        byte[] served;

        Asset(String kind, String format, byte[] data, boolean required) {
            this.kind = kind;
            this.format = format;
            this.listed = data;
            this.served = data;
            this.required = required;
        }
    }

    private final ApiStubServer server;
    private final KeyPair key;
    private final Map<String, Asset> assets = new LinkedHashMap<>();
    private String version = "1";
    private boolean signatureRequired = true;

    private RoutingEndpoints(ApiStubServer server) throws GeneralSecurityException {
        this.server = server;
        this.key = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
    }

    /** Adds the routes and returns the endpoints, whose assets and flags a test sets. */
    public static RoutingEndpoints install(ApiStubServer server) throws GeneralSecurityException {
        RoutingEndpoints endpoints = new RoutingEndpoints(server);
        // Later routes win, so the manifest path is matched before the download pattern.
        server.route("GET", "/app/v1/routing/assets/{id}", endpoints::download);
        server.route("GET", MANIFEST_PATH, request -> endpoints.manifest());
        return endpoints;
    }

    /** Publishes an asset (kind and format as the manifest names them) under a new manifest version. */
    public synchronized void putAsset(String id, String kind, String format, byte[] data, boolean required) {
        assets.put(id, new Asset(kind, format, data, required));
        version = String.valueOf(Integer.parseInt(version) + 1);
    }

    /** Serves other bytes for an asset than the ones its manifest entry describes. */
    public synchronized void serveInstead(String id, byte[] data) {
        assets.get(id).served = data;
    }

    public synchronized void setSignatureRequired(boolean required) {
        signatureRequired = required;
    }

    private synchronized ApiStubServer.Response manifest() throws Exception {
        String generatedAt = "2026-01-01T00:00:00Z";
        StringBuilder payload = new StringBuilder().append(1).append('\n').append("kontakt").append('\n')
                .append(version).append('\n').append(7).append('\n').append(generatedAt);
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Asset> entry : assets.entrySet()) {
            Asset asset = entry.getValue();
            String url = server.baseUrl() + "/app/v1/routing/assets/" + entry.getKey();
            String sha256 = hex(MessageDigest.getInstance("SHA-256").digest(asset.listed));
            list.put(new JSONObject().put("id", entry.getKey()).put("kind", asset.kind).put("format", asset.format)
                    .put("downloadUrl", url).put("sha256", sha256).put("sizeBytes", asset.listed.length)
                    .put("required", asset.required));
            payload.append('\n').append(String.join("\t", entry.getKey(), asset.kind, asset.format, url, sha256,
                    String.valueOf(asset.listed.length), String.valueOf(asset.required)));
        }
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(key.getPrivate());
        signer.update(payload.toString().getBytes(StandardCharsets.UTF_8));
        String signature = KEY_ID + ":" + Base64.getUrlEncoder().withoutPadding().encodeToString(signer.sign());
        JSONObject manifest = new JSONObject().put("schemaVersion", 1).put("projectId", "kontakt").put("version", version)
                .put("refreshIntervalDays", 7).put("generatedAt", generatedAt).put("assets", list)
                .put("signatureRequired", signatureRequired).put("signature", signature);
        return ApiStubServer.Response.json(200, manifest);
    }

    private synchronized ApiStubServer.Response download(ApiStubServer.Request request) {
        Asset asset = assets.get(request.params.get("id"));
        if (asset == null) {
            return ApiStubServer.Response.error(404, "asset_not_found", "No such routing asset");
        }
        return new ApiStubServer.Response(200, "application/octet-stream", asset.served);
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
