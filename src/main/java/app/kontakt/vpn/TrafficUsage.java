package app.kontakt.vpn;

/**
 * Traffic counters read from TrafficUsageStore: lifetime totals, the counters of the month named by
 * period ("yyyy-MM"), the session count and the times of the last session start and update.
 */
public final class TrafficUsage {
    public final long rxBytes;
    public final long txBytes;
    public final long downloadedBytes;
    public final long uploadedBytes;
    public final String period;
    public final long sessionCount;
    public final long lastSessionAt;
    public final long updatedAt;

    public TrafficUsage(long rxBytes, long txBytes, long downloadedBytes, long uploadedBytes, String period, long sessionCount, long lastSessionAt, long updatedAt) {
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.downloadedBytes = downloadedBytes;
        this.uploadedBytes = uploadedBytes;
        this.period = period;
        this.sessionCount = sessionCount;
        this.lastSessionAt = lastSessionAt;
        this.updatedAt = updatedAt;
    }
}
