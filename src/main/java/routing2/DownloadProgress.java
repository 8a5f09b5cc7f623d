package routing2;

/** Progress of one asset download: bytes read so far of the expected total (0 when unknown). */
public final class DownloadProgress {
    public final String assetId;
    public final int index;
    public final int count;
    public final long bytesRead;
    public final long totalBytes;

    public DownloadProgress(String assetId, int index, int count, long bytesRead, long totalBytes) {
        this.assetId = assetId;
        this.index = index;
        this.count = count;
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
    }
}
