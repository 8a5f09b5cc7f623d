package draw;

/** Stand-in for the draw scope's circle under the holder name draw.AnalyticsTracker; the stand-in draws nothing. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void drawCircle(Object drawScope, Object brush, float radius, long center, Object style, int mask) {
    }
}
