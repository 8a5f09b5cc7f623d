/*
 * Describes one routing asset as listed for download: id, kind, format, download URL, checksum,
 * size and whether it is required. ResolvedRoutingAsset carries the same fields, except that a
 * local path and a status take the place of the URL. The value is immutable and compared on all
 * seven fields.
 */
package app.routing;

import kotlin.jvm.internal.Intrinsics;

public final class RoutingAsset {
    public final String id;
    public final RoutingAssetKind kind;
    public final RoutingAssetFormat format;
    public final String downloadUrl;
    public final String sha256;
    public final long sizeBytes;
    public final boolean required;

    public RoutingAsset(
            String id,
            RoutingAssetKind kind,
            RoutingAssetFormat format,
            String downloadUrl,
            String sha256,
            long sizeBytes,
            boolean required
    ) {
        // Only downloadUrl is checked at construction, but equals and hashCode also call methods
        // on id, kind, format and sha256, so those must be non-null too.
        if (downloadUrl == null) throw new NullPointerException();
        this.id = id;
        this.kind = kind;
        this.format = format;
        this.downloadUrl = downloadUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.required = required;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RoutingAsset)) return false;
        RoutingAsset that = (RoutingAsset) other;
        if (!this.id.equals(that.id)) return false;
        if (this.kind != that.kind) return false;
        if (this.format != that.format) return false;
        if (!Intrinsics.areEqual(this.downloadUrl, that.downloadUrl)) return false;
        if (!this.sha256.equals(that.sha256)) return false;
        if (this.sizeBytes != that.sizeBytes) return false;
        if (this.required != that.required) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + this.format.hashCode();
        result = result * 31 + this.downloadUrl.hashCode();
        result = result * 31 + this.sha256.hashCode();
        // Folds the 64-bit size by XOR of its high and low halves. For example, a size of 10 bytes
        // adds 10, since its high half is 0.
        result = result * 31 + (int) (this.sizeBytes ^ (this.sizeBytes >>> 32));
        result = result * 31 + (this.required ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "RoutingAsset(id=" + this.id + ", kind=" + this.kind + ", format=" + this.format +
                ", downloadUrl=" + this.downloadUrl + ", sha256=" + this.sha256 +
                ", sizeBytes=" + this.sizeBytes + ", required=" + this.required + ")";
    }
}
