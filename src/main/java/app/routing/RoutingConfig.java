package app.routing;

/**
 * The keys that sign the routing asset manifest, as RoutingConfigLoader loads them: a key ring, or
 * the empty config when no key is configured.
 */
public interface RoutingConfig {
    /**
     * True when signature verifies over payload with a key usable now. The signature is
     * "keyId:base64" (only that key is tried) or bare base64 (every usable key is tried).
     */
    boolean verify(String signature, byte[] payload);
}
