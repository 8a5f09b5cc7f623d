package app.routing;

import java.util.List;

/**
 * The asset manifest the API serves: its version and refresh interval, the assets to download and
 * the signature over them.
 */
public final class RoutingAssetManifest {
    public final int schemaVersion;
    public final String projectId;
    public final String version;
    public final int refreshIntervalDays;
    public final String generatedAt;
    public final List assets;
    public final boolean signatureRequired;
    public final String signature;

    public RoutingAssetManifest(int schemaVersion, String projectId, String version, int refreshIntervalDays, String generatedAt, List assets, boolean signatureRequired, String signature) {
        this.schemaVersion = schemaVersion;
        this.projectId = projectId;
        this.version = version;
        this.refreshIntervalDays = refreshIntervalDays;
        this.generatedAt = generatedAt;
        this.assets = assets;
        this.signatureRequired = signatureRequired;
        this.signature = signature;
    }

}
