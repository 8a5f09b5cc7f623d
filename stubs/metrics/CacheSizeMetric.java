package metrics;

/** Stand-in for the log transport library's CacheSizeMetric under a renamed name: the event cache size. */
public final class CacheSizeMetric {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public CacheSizeMetric(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
