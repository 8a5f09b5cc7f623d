package textmetrics;

import android.graphics.Paint;
import android.text.Layout;

/** Stand-in for the text library's line measures of an Android layout. */
public final class LayoutMetrics {
    private LayoutMetrics() {
    }

    /** The left edge of the line. */
    public static float getLineLeft(Layout layout, int line, Paint paint) {
        return layout.getLineLeft(line);
    }

    /** The width of the ellipsis drawn at the line's end, 0 when the line is not ellipsized. */
    public static float getEllipsisWidth(Layout layout, int line, Paint paint) {
        return layout.getEllipsisCount(line) > 0 ? paint.measureText("\u2026") : 0F;
    }
}
