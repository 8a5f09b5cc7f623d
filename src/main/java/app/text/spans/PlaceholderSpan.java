/*
 * Replacement span that takes zero width but adjusts the line's font metrics from the paint.
 * getSize must run first, because it records the paint's metrics and sets laidOut. Until then,
 * getFontMetrics, getAscent and getWidth hit their not-laid-out guards.
 */
package app.text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checks.Preconditions;
import runtime.Equality;

public final class PlaceholderSpan extends ReplacementSpan {

  public Paint.FontMetricsInt fontMetrics;

  public boolean laidOut;
  public int width;
  public int ascent;

  public PlaceholderSpan(){
    super();
  }

  @NonNull
  public final Paint.FontMetricsInt getFontMetrics() {
    Paint.FontMetricsInt fontMetrics = this.fontMetrics;
    if (fontMetrics == null) {
      Equality.throwUninitializedProperty("fontMetrics");
      throw null;
    }
    return fontMetrics;
  }

  public final int getAscent() {
    if (!laidOut) {
      Preconditions.throwIllegalState("PlaceholderSpan is not laid out yet.");
    }

    return ascent;
  }

  public final int getWidth() {
    if (!laidOut) {
      Preconditions.throwIllegalState("PlaceholderSpan is not laid out yet.");
    }

    return width;
  }

  @Override
  public final int getSize(
      @NonNull Paint paint,
      @NonNull CharSequence text,
      int start,
      int end,
      @Nullable Paint.FontMetricsInt fm
  ) {
    // Set before getAscent and getWidth are called below, so their guards pass during this same
    // measuring pass.
    laidOut = true;
    paint.getTextSize();
    fontMetrics = paint.getFontMetricsInt();
    // The descent must be greater than the ascent (ascent is the upward, usually negative, value);
    // otherwise the line height would be zero or negative.
    if (getFontMetrics().descent <= getFontMetrics().ascent) {
      Preconditions.throwIllegalArgument("Invalid fontMetrics: line height can not be negative.");
    }

    // The placeholder takes no space of its own.
    this.width = (int) (float) Math.ceil(0.0F);
    ascent = (int) (float) Math.ceil(0.0F);

    if (fm != null) {
      fm.ascent = getFontMetrics().ascent;
      fm.descent = getFontMetrics().descent;
      fm.leading = getFontMetrics().leading;


      // With ascent 0, this clamps any positive ascent to 0. A usual paint ascent such as -20
      // stays -20, and top and bottom then widen to cover the resulting ascent and descent.
      if (fm.ascent > -getAscent()) {
        fm.ascent = -getAscent();
      }
      fm.top = Math.min(getFontMetrics().top, fm.ascent);
      fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
    }

    return getWidth();
  }

  @Override
  public final void draw(
      @NonNull Canvas canvas,
      @NonNull CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      @NonNull Paint paint
  ) {

  }
}
