/*
 * Models keyboard-style cursor movement over one snapshot of a text field. The value, its offset
 * mapping and an optional layout are fixed at construction, and only the packed selection changes.
 * The move methods find a target offset from word boundaries, line ranges or layout coordinates,
 * then collapse the selection there through setSelection. The shared TextLayoutState keeps a
 * horizontal position across vertical moves, and every word and line-edge move clears it first.
 * Line-based lookups need a layout and return null, or do nothing, without one.
 */
package app.kontakt.support2;

import java.util.List;

import app.codec.AnnotatedString;
import app.codec.TextLayout;
import app.codec.TextLayoutWrapper;
import app.codec.TextRangeFactory;
import app.codec.TextRangeUtils;
import bidi.ResolvedDirection;
import editing.TextLayoutInfo;
import editing.WordBoundaries;
import functions.Function1;
import geometry.TextRect;
import a.CompatHelpers;
import input.OffsetMapping;
import input.PlaceholderAnnotation;
import input.RangeAnnotation;
import input.TextAnnotation;
import input.TextFieldValue;
import layout.TextLayoutResult;

public final class TextFieldState {
    public final AnnotatedString originalText;
    public final OffsetMapping offsetMapping;
    public final TextFieldValue value;
    public final TextLayoutInfo layoutResult;
    public final TextLayoutState layoutState;
    /**
     * Packed range with the start in the high 32 bits and the end in the low 32 bits. It starts
     * equal to initialSelection and is replaced by the move methods.
     */
    public long selection;
    public final AnnotatedString text;
    /**
     * Kept unchanged so selectAll can reuse its start after the cursor has moved.
     */
    public final long initialSelection;
    public final TextLayoutWrapper layout;

    public TextFieldState(TextFieldValue textFieldValue, OffsetMapping offsetMapping, TextLayoutInfo textLayoutInfo, TextLayoutState textLayoutState) {
        AnnotatedString annotatedString = textFieldValue.text;
        long selectionValue = textFieldValue.selection;
        // Null when no layout info is given, which makes the line helpers return null.
        TextLayoutWrapper textLayoutWrapper = textLayoutInfo != null ? textLayoutInfo.layout : null;
        this.text = annotatedString;
        this.initialSelection = selectionValue;
        this.layout = textLayoutWrapper;
        this.offsetMapping = offsetMapping;
        this.layoutState = textLayoutState;
        this.selection = this.initialSelection;
        // originalText and text are the same AnnotatedString, so their lengths always agree.
        this.originalText = this.text;
        this.value = textFieldValue;
        this.layoutResult = textLayoutInfo;
    }

    /**
     * For a non-empty selection this returns a blank placeholder plus a range whose start and end
     * are both the smaller selection offset. For a collapsed selection it returns the function's single
     * annotation, or null if the function gives null.
     */
    public final List getTextAnnotations(Function1 function) {
        if (!TextRangeUtils.isCollapsed(this.selection)) {
            int minOffset = Math.min(TextRangeUtils.getStart(this.selection), TextRangeUtils.getEnd(this.selection));
            return CompatHelpers.listOf(new TextAnnotation[]{new PlaceholderAnnotation("", 0), new RangeAnnotation(minOffset, minOffset)});
        }
        TextAnnotation textAnnotation = (TextAnnotation) function.invoke(this);
        if (textAnnotation != null) {
            return CompatHelpers.singletonListOf(textAnnotation);
        }
        return null;
    }

    public final Integer getLineEndOffset() {
        TextLayoutWrapper textLayoutWrapper = this.layout;
        if (textLayoutWrapper != null) {
            TextLayout textLayout = textLayoutWrapper.textLayout;
            // Finds the line holding the selection end, in original offsets, and returns that
            // line's end mapped back to transformed offsets.
            int lineForOffset = textLayout.getLineForOffset(this.offsetMapping.transformedToOriginal(TextRangeUtils.getEnd(this.selection)));
            return Integer.valueOf(this.offsetMapping.originalToTransformed(textLayout.getLineEnd(lineForOffset, true)));
        }
        return null;
    }

    public final Integer getLineStartOffset() {
        TextLayoutWrapper textLayoutWrapper = this.layout;
        if (textLayoutWrapper != null) {
            // Works like getLineEndOffset, but goes from the selection start to the start of its
            // line.
            int lineForOffset = textLayoutWrapper.textLayout.getLineForOffset(this.offsetMapping.transformedToOriginal(TextRangeUtils.getStart(this.selection)));
            return Integer.valueOf(this.offsetMapping.originalToTransformed(textLayoutWrapper.getLineStartOffset(lineForOffset)));
        }
        return null;
    }

    public final Integer getNextLineStartOffset() {
        TextLayoutWrapper textLayoutWrapper = this.layout;
        if (textLayoutWrapper != null) {
            int cursorOffset = getCursorOffset();
            // Moves forward until a range ends after the cursor.
            while (true) {
                AnnotatedString annotatedString = this.text;
                int result;
                // At or past the end of the text, returns the text length itself without mapping
                // it.
                if (cursorOffset >= annotatedString.text.length()) {
                    result = annotatedString.text.length();
                } else {
                    int clamped = this.originalText.text.length() - 1;
                    if (cursorOffset <= clamped) {
                        clamped = cursorOffset;
                    }
                    long lineRange = textLayoutWrapper.getLineRange(clamped);
                    int noValue = TextRangeUtils.NO_VALUE;
                    // The low 32 bits of the line range are its end. With the cursor at 4 on a
                    // line spanning 0 to 7 this returns the mapped 7; a range ending at or before
                    // the cursor moves the cursor on by one and tries again.
                    int end = (int) (lineRange & 4294967295L);
                    if (end <= cursorOffset) {
                        cursorOffset++;
                        continue;
                    }
                    result = this.offsetMapping.originalToTransformed(end);
                }
                return result;
            }
        }
        return null;
    }

    public final Integer getPreviousLineEndOffset() {
        TextLayoutWrapper textLayoutWrapper = this.layout;
        if (textLayoutWrapper != null) {
            int cursorOffset = getCursorOffset();
            // Moves backward until a range starts before the cursor.
            while (true) {
                int result;
                // At offset 0 or below, returns 0 unmapped.
                if (cursorOffset <= 0) {
                    result = 0;
                } else {
                    int clamped = this.originalText.text.length() - 1;
                    if (cursorOffset <= clamped) {
                        clamped = cursorOffset;
                    }
                    long lineRange = textLayoutWrapper.getLineRange(clamped);
                    int noValue = TextRangeUtils.NO_VALUE;
                    // The high 32 bits are the line start. With the cursor at 9 on a line starting
                    // at 8 this returns the mapped 8, while a start at or after the cursor steps
                    // back one and retries.
                    int start = (int) (lineRange >> 32);
                    if (start >= cursorOffset) {
                        cursorOffset--;
                        continue;
                    }
                    result = this.offsetMapping.originalToTransformed(start);
                }
                return result;
            }
        }
        return null;
    }

    public final boolean isLtrParagraph() {
        ResolvedDirection paragraphDirection;
        TextLayoutWrapper textLayoutWrapper = this.layout;
        if (textLayoutWrapper != null) {
            paragraphDirection = textLayoutWrapper.getParagraphDirection(getCursorOffset());
        } else {
            paragraphDirection = null;
        }
        // Without a layout the direction is null, which counts as left-to-right, as does any
        // direction other than Rtl.
        return paragraphDirection != ResolvedDirection.Rtl;
    }

    public final int getOffsetForVerticalMove(TextLayoutWrapper textLayoutWrapper, int delta) {
        int cursorOffset = getCursorOffset();
        TextLayoutState textLayoutState = this.layoutState;
        // The first vertical move stores the cursor's left edge. Later moves reuse it, so repeated
        // up and down keep one column across shorter lines until a word or line-edge move clears
        // it.
        if (textLayoutState.horizontalPosition == null) {
            float left = textLayoutWrapper.getCursorRect(cursorOffset).left;
            textLayoutState.horizontalPosition = Float.valueOf(left);
        }
        TextLayout textLayout = textLayoutWrapper.textLayout;
        int line = textLayout.getLineForOffset(cursorOffset) + delta;
        if (line < 0) {
            return 0;
        }
        if (line >= textLayout.lineCount) {
            return this.originalText.text.length();
        }
        // One unit above the line bottom places the probe inside the target line rather than on
        // its boundary with the next line.
        float y = textLayout.getLineBottom(line) - 1;
        Number number = (Number) textLayoutState.horizontalPosition;
        float floatValue = number.floatValue();
        // If the stored x lies past the line's trailing edge (right for left-to-right, left for
        // right-to-left), the cursor goes to that line's end instead of a hit test.
        if ((isLtrParagraph() && floatValue >= textLayoutWrapper.getLineRight(line)) || (!isLtrParagraph() && floatValue <= textLayoutWrapper.getLineLeft(line))) {
            return textLayout.getLineEnd(line, true);
        }
        long x = Float.floatToRawIntBits(number.floatValue());
        // Packs x in the high 32 bits and y in the low 32 bits for the hit test, then maps the
        // original offset back to transformed.
        return this.offsetMapping.originalToTransformed(textLayout.getOffsetForPackedPosition((Float.floatToRawIntBits(y) & 4294967295L) | (x << 32)));
    }

    public final int getOffsetForLineDelta(TextLayoutInfo textLayoutInfo, int lines) {
        TextLayoutResult textLayoutResult = textLayoutInfo.textLayoutResult;
        TextLayoutWrapper textLayoutWrapper = textLayoutInfo.layout;
        TextRect decorationRect;
        if (textLayoutResult != null) {
            TextLayoutResult innerLayoutResult = textLayoutInfo.innerLayoutResult;
            if (innerLayoutResult != null) {
                decorationRect = innerLayoutResult.getDecorationRect(textLayoutResult, true);
            } else {
                decorationRect = null;
            }
            // Falls back to TextRect.ZERO when either layout result is missing, which makes the
            // height 0 and keeps the probe on the cursor's own line.
            if (decorationRect == null) {
                decorationRect = TextRect.ZERO;
            }
        } else {
            decorationRect = TextRect.ZERO;
        }
        // Uses the constructor value's selection end, not the mutable selection field, so earlier
        // moves on this object do not shift the starting point.
        long currentSelection = this.value.selection;
        int noValue = TextRangeUtils.NO_VALUE;
        TextRect cursorRect = textLayoutWrapper.getCursorRect(this.offsetMapping.transformedToOriginal((int) (currentSelection & 4294967295L)));
        float left = cursorRect.left;
        // Moves by whole multiples of the height read from the low 32 bits of getPackedHeight:
        // lines -1 with height 300 and cursor top 500 probe y 200.
        float top = (Float.intBitsToFloat((int) (decorationRect.getPackedHeight() & 4294967295L)) * lines) + cursorRect.top;
        long x = Float.floatToRawIntBits(left);
        return this.offsetMapping.originalToTransformed(textLayoutWrapper.textLayout.getOffsetForPackedPosition((Float.floatToRawIntBits(top) & 4294967295L) | (x << 32)));
    }

    /**
     * Only moves the cursor and never widens the selection. Left-to-right text goes to the
     * previous word start, and right-to-left text goes to the word start found from the selection
     * end; moveToWordStart uses the same two steps with the directions swapped.
     */
    public final void selectWordAtCursor() {
        this.layoutState.horizontalPosition = null;
        if (this.originalText.text.length() > 0) {
            if (isLtrParagraph()) {
                moveToPreviousWordStart();
                return;
            }
            this.layoutState.horizontalPosition = null;
            if (this.originalText.text.length() > 0) {
                long current = this.selection;
                int noValue = TextRangeUtils.NO_VALUE;
                int findWordStart = WordBoundaries.findWordStart(this.originalText.text, (int) (current & 4294967295L));
                // -1 means no boundary was found, and the selection is left unchanged.
                if (findWordStart != -1) {
                    setSelection(findWordStart, findWordStart);
                }
            }
        }
    }

    public final void moveToNextWordEnd() {
        this.layoutState.horizontalPosition = null;
        String str = this.originalText.text;
        if (this.originalText.text.length() > 0) {
            int findNextWordEnd = WordBoundaries.findNextWordEnd(str, TextRangeUtils.getEnd(this.selection));
            // If the search did not move, the cursor already sits on a word end, so the search
            // runs again from one past it; for example, if a search from 2 returns 2, the next one
            // starts at 3. At the end of the text no retry is made.
            if (findNextWordEnd == TextRangeUtils.getEnd(this.selection) && findNextWordEnd != str.length()) {
                findNextWordEnd = WordBoundaries.findNextWordEnd(str, findNextWordEnd + 1);
            }
            setSelection(findNextWordEnd, findNextWordEnd);
        }
    }

    public final void moveToPreviousWordStart() {
        this.layoutState.horizontalPosition = null;
        if (this.originalText.text.length() > 0) {
            long current = this.selection;
            int noValue = TextRangeUtils.NO_VALUE;
            // Searches from the selection end; -1 leaves the selection unchanged.
            int findPreviousWordStart = WordBoundaries.findPreviousWordStart(this.originalText.text, (int) (current & 4294967295L));
            if (findPreviousWordStart != -1) {
                setSelection(findPreviousWordStart, findPreviousWordStart);
            }
        }
    }

    public final void moveToPreviousWordEnd() {
        this.layoutState.horizontalPosition = null;
        String str = this.originalText.text;
        if (this.originalText.text.length() > 0) {
            int findPreviousWordEnd = WordBoundaries.findPreviousWordEnd(str, TextRangeUtils.getStart(this.selection));
            // Same retry as moveToNextWordEnd, but backwards from the selection start, with no
            // retry at offset 0.
            if (findPreviousWordEnd == TextRangeUtils.getStart(this.selection) && findPreviousWordEnd != 0) {
                findPreviousWordEnd = WordBoundaries.findPreviousWordEnd(str, findPreviousWordEnd - 1);
            }
            setSelection(findPreviousWordEnd, findPreviousWordEnd);
        }
    }

    public final void moveToWordStart() {
        this.layoutState.horizontalPosition = null;
        if (this.originalText.text.length() > 0) {
            if (isLtrParagraph()) {
                this.layoutState.horizontalPosition = null;
                if (this.originalText.text.length() > 0) {
                    long current = this.selection;
                    int noValue = TextRangeUtils.NO_VALUE;
                    int findWordStart = WordBoundaries.findWordStart(this.originalText.text, (int) (current & 4294967295L));
                    if (findWordStart != -1) {
                        setSelection(findWordStart, findWordStart);
                        return;
                    }
                    return;
                }
                return;
            }
            moveToPreviousWordStart();
        }
    }

    public final void moveCursorToLineEnd() {
        this.layoutState.horizontalPosition = null;
        if (this.originalText.text.length() > 0) {
            Integer lineEndOffset = getLineEndOffset();
            // Without a layout there is no line end, so the selection is left as it is.
            if (lineEndOffset != null) {
                int intValue = lineEndOffset.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void moveCursorToLineStart() {
        this.layoutState.horizontalPosition = null;
        if (this.originalText.text.length() > 0) {
            Integer lineStartOffset = getLineStartOffset();
            // Without a layout there is no line start, so the selection is left as it is.
            if (lineStartOffset != null) {
                int intValue = lineStartOffset.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void selectAll() {
        if (this.originalText.text.length() > 0) {
            long initial = this.initialSelection;
            int noValue = TextRangeUtils.NO_VALUE;
            // Keeps the start of initialSelection and the current end; for example, an initial
            // selection of (3,3) becomes (3,10) after the cursor has moved to 10. Empty text
            // leaves the selection unchanged.
            this.selection = TextRangeFactory.create((int) (initial >> 32), (int) (this.selection & 4294967295L));
        }
    }

    public final void setSelection(int start, int end) {
        // Equal start and end give a collapsed cursor, which is how every move method here calls
        // it.
        this.selection = TextRangeFactory.create(start, end);
    }

    public final int getCursorOffset() {
        long current = this.selection;
        int noValue = TextRangeUtils.NO_VALUE;
        // The cursor is the selection end mapped to original offsets, the offset space the layout
        // lookups use.
        return this.offsetMapping.transformedToOriginal((int) (current & 4294967295L));
    }
}
