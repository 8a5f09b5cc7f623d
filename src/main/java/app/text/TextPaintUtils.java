/*
 * Static helpers for text drawing: stacking a multi-paragraph layout on one canvas, turning a 0..1
 * opacity into paint alpha, and testing a style's max-lines setting.
 */
package app.text;

import android.text.TextPaint;

import java.util.ArrayList;

import l1.Brush;
import l1.DrawCanvas;
import l1.Shadow;

import n1.DrawStyle;

import app.codec.MaxLines;
import app.codec.MaxLinesHolder;
import app.codec.Paragraph;
import app.codec.ParagraphEntry;
import app.codec.ParagraphSettings;
import app.codec.TextStyle;

import z2.TextDecoration;

public abstract class TextPaintUtils {
    /**
     * Shared provider that always yields false.
     */
    public static final ConstantBoolean defaultFlag = new ConstantBoolean(false);

    public static final void paintParagraphs(Paragraph paragraph, DrawCanvas drawCanvas, Brush brush, float f, Shadow shadow, TextDecoration textDecoration, DrawStyle drawStyle) {
        // Each paragraph paints at the current origin, then the canvas moves down by that
        // paragraph's height so the next one starts below it; the translation is not undone here,
        // so the caller's canvas ends shifted by the total height.
        ArrayList arrayList = paragraph.paragraphInfoList;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ParagraphEntry paragraphEntry = (ParagraphEntry) arrayList.get(i);
            paragraphEntry.paragraph.paint(drawCanvas, brush, f, shadow, textDecoration, drawStyle);
            drawCanvas.translate(0.0f, paragraphEntry.paragraph.getHeight());
        }
    }

    public static final void setPaintAlpha(TextPaint textPaint, float f) {
        // NaN leaves the current alpha untouched; other values are clamped to 0..1 and scaled, so
        // 0.5 gives round(127.5) = 128 and 1.7 gives 255.
        if (Float.isNaN(f)) {
            return;
        }
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        textPaint.setAlpha(Math.round(f * 255));
    }

    public static final boolean isInfiniteMaxLines(TextStyle textStyle) {
        ParagraphSettings paragraphSettings = textStyle.paragraphSettings;
        MaxLinesHolder maxLinesHolder;
        MaxLines maxLines;
        // Returns false only when a max-lines value is present and equals 1; missing settings, a
        // missing holder or any other value give true.
        if (paragraphSettings != null && (maxLinesHolder = paragraphSettings.maxLinesHolder) != null) {
            maxLines = new MaxLines(maxLinesHolder.value);
        } else {
            maxLines = null;
        }
        return !(maxLines != null && maxLines.value == 1);
    }
}
