package metrics;

/** Stand-in for the log transport library's StorageMetrics under a renamed name: the global storage metrics. */
public final class StorageMetrics {
    public final CacheSizeMetric storageMetrics;

    public StorageMetrics(CacheSizeMetric storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
