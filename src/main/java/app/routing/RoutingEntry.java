package app.routing;

/**
 * One manifest signing key: its id, its Ed25519 public key (X.509 SubjectPublicKeyInfo, base64),
 * an optional validity window in epoch milliseconds and the revoked flag.
 */
public final class RoutingEntry {
    public final String keyId;
    public final String publicKey;
    public final Long validFromEpochMillis;
    public final Long expiresAtEpochMillis;
    public final boolean revoked;

    public RoutingEntry(String keyId, String publicKey, Long validFromEpochMillis, Long expiresAtEpochMillis, boolean revoked) {
        this.keyId = keyId;
        this.publicKey = publicKey;
        this.validFromEpochMillis = validFromEpochMillis;
        this.expiresAtEpochMillis = expiresAtEpochMillis;
        this.revoked = revoked;
    }

    /** Not revoked, and now lies in [validFrom, expiresAt) where those bounds are set. */
    public boolean isUsableAt(long nowEpochMillis) {
        return !revoked
                && (validFromEpochMillis == null || nowEpochMillis >= validFromEpochMillis)
                && (expiresAtEpochMillis == null || nowEpochMillis < expiresAtEpochMillis);
    }
}
