package y1;

/** Stand-in for Compose's HistoricalChange under a renamed name: when and where (packed offset). */
public final class HistoricalPoint {
    public final long uptimeMillis;
    public final long position;

    public HistoricalPoint(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
    }
}
