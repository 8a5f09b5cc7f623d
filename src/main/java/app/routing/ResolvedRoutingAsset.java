/*
 * Describes one routing asset after local resolution: its id, kind, format, optional local file
 * path, checksum, size, whether it is required and its status. It is an immutable value whose
 * equals and hashCode cover all eight fields, with localPath the only field treated as nullable.
 */
package app.routing;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedRoutingAsset {
    public final String id;
    public final RoutingAssetKind kind;
    public final RoutingAssetFormat format;
    public final String localPath;
    public final String sha256;
    public final long sizeBytes;
    public final boolean required;
    public final RoutingAssetStatus status;

    public ResolvedRoutingAsset(
            String id,
            RoutingAssetKind kind,
            RoutingAssetFormat format,
            String localPath,
            String sha256,
            long sizeBytes,
            boolean required,
            RoutingAssetStatus status
    ) {
        this.id = id;
        this.kind = kind;
        this.format = format;
        this.localPath = localPath;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.required = required;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedRoutingAsset)) return false;
        ResolvedRoutingAsset that = (ResolvedRoutingAsset) other;
        if (!this.id.equals(that.id)) return false;
        if (this.kind != that.kind) return false;
        if (this.format != that.format) return false;
        // localPath may be null, so it is compared with a null-aware check, while the other
        // references are dereferenced directly.
        if (!Intrinsics.areEqual(this.localPath, that.localPath)) return false;
        if (!this.sha256.equals(that.sha256)) return false;
        if (this.sizeBytes != that.sizeBytes) return false;
        if (this.required != that.required) return false;
        return this.status == that.status;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + this.format.hashCode();
        String path = this.localPath;
        // A null path adds 0, which matches the null-aware equals.
        result = result * 31 + (path == null ? 0 : path.hashCode());
        result = result * 31 + this.sha256.hashCode();
        // Folds the 64-bit size into 32 bits by XOR of its halves. For example, 4294967301 (2^32 +
        // 5) has high half 1 and low half 5, giving 5 ^ 1 = 4.
        result = result * 31 + (int) (this.sizeBytes ^ (this.sizeBytes >>> 32));
        // Uses the same 1231 and 1237 values that Boolean.hashCode uses for true and false.
        result = result * 31 + (this.required ? 1231 : 1237);
        result = result * 31 + this.status.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ResolvedRoutingAsset(id=" + this.id + ", kind=" + this.kind +
                ", format=" + this.format + ", localPath=" + this.localPath +
                ", sha256=" + this.sha256 + ", sizeBytes=" + this.sizeBytes +
                ", required=" + this.required + ", status=" + this.status + ")";
    }
}
