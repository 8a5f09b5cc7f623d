package app.text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import textmetrics.LayoutMetrics;
import textsupport.TextLocals;

/**
 * Leading margin span that shifts the last line of the layout by its ellipsis offset when that
 * line is ellipsized.
 */
public final class EllipsisMarginSpan implements LeadingMarginSpan {

  /**
   * Reserves no margin; the span only shifts drawing of the ellipsized last line.
   */
  @Override
  public final int getLeadingMargin(boolean first) {
    return 0;
  }

  @Override
  public final void drawLeadingMargin(
    Canvas canvas,
    Paint paint,
    int x,
    int dir,
    int top,
    int baseline,
    int bottom,
    CharSequence text,
    int lineStart,
    int lineEnd,
    boolean first,
    Layout layout
  ) {
    // Both are needed: layout to find the line and its ellipsis, paint to measure widths. If
    // either is null, nothing is shifted.
    if ((layout != null) && (paint != null)) {
      // Maps the line's start offset to its line index so it can be compared with the last line
      // index.
      int lineNumber = layout.getLineForOffset(lineStart);
      // Only the last line, and only when it has an ellipsis
      if (lineNumber == (layout.getLineCount() - 1)) {
        ThreadLocal threadLocal = TextLocals.threadLocal;
        if (layout.getEllipsisCount(lineNumber) > 0) {
          float widthTaken =
              LayoutMetrics.getLineLeft(layout, lineNumber, paint)
                + LayoutMetrics.getEllipsisWidth(layout, lineNumber, paint);
          // Nothing to shift.
          if (widthTaken == 0.0F) {
            return;
          }
          // Moves drawing right by line left plus ellipsis width, e.g. 4 + 12 gives 16.
          canvas.translate(widthTaken, 0.0F);
        }
      }
    }
  }
}
