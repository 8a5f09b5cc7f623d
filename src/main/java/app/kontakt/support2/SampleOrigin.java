/*
 * Implements three one-argument callbacks that all act on the same TaskDispatcher, chosen by
 * variant. Variant 0 turns a text layout result into a rectangle around the current selection
 * handles, using the dispatcher's field layout, selection and offset mapping. It then hands that
 * rectangle's origin and height to RectFactory. Variant 1 wraps the dispatcher in a DisposeAction,
 * and any other variant clears the dispatcher's state.
 */
package app.kontakt.support2;

import app.codec.TextRangeUtils;
import core.Unit;
import editing.TextFieldLayout;
import editing.TextLayoutInfo;
import functions.Function1;
import geometry.TextRect;
import input.OffsetMapping;
import layout.LayoutHelpers;
import layout.TextLayoutResult;
import rects.RectFactory;
import tasks.DisposeAction;

public final class SampleOrigin implements functions.Transform {
    public final int variant;
    /**
     * Shared by all variants; variant 0 re-reads its fieldLayout before each measurement instead
     * of keeping one copy.
     */
    public final TaskDispatcher owner;

    public SampleOrigin(TaskDispatcher taskDispatcher, int variant) {
        this.variant = variant;
        this.owner = taskDispatcher;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) argument;
                TaskDispatcher owner = this.owner;
                TextFieldLayout textFieldLayout = owner.fieldLayout;
                // Stays TextRect.ZERO when no usable layout exists.
                TextRect result = TextRect.ZERO;
                TextRect contentRect;
                if (textFieldLayout != null) {
                    // A hidden layout counts as absent only for the rectangle; the path step below
                    // re-reads owner.fieldLayout and still runs with a zero origin.
                    if (textFieldLayout.hidden) {
                        textFieldLayout = null;
                    }
                    if (textFieldLayout != null) {
                        OffsetMapping offsetMapping = owner.offsetMapping;
                        // The selection packs the start in the high 32 bits and the end in the low
                        // 32 bits; both are mapped from transformed to original offsets.
                        long selection = owner.getSelection().selection;
                        int noValue = TextRangeUtils.NO_VALUE;
                        int startOffset = offsetMapping.transformedToOriginal((int) (selection >> 32));
                        int endOffset = owner.offsetMapping.transformedToOriginal((int) (owner.getSelection().selection & 4294967295L));
                        TextFieldLayout textFieldLayout2 = owner.fieldLayout;
                        long endHandle = 0L;
                        TextLayoutResult startCoordinates;
                        long startHandle;
                        if (textFieldLayout2 != null && (startCoordinates = textFieldLayout2.getTextLayoutResult()) != null) {
                            // Handle positions come back packed with x in the high 32 bits and y
                            // in the low 32 bits; a missing layout gives 0 for both.
                            startHandle = startCoordinates.getHorizontalPositionPacked(owner.getHandlePacked(true));
                        } else {
                            startHandle = 0L;
                        }
                        TextFieldLayout textFieldLayout3 = owner.fieldLayout;
                        if (textFieldLayout3 != null) {
                            TextLayoutResult endCoordinates = textFieldLayout3.getTextLayoutResult();
                            if (endCoordinates != null) {
                                endHandle = endCoordinates.getHorizontalPositionPacked(owner.getHandlePacked(false));
                            }
                        }
                        TextFieldLayout textFieldLayout4 = owner.fieldLayout;
                        float endTop = 0.0f;
                        TextLayoutResult startTopCoordinates;
                        float startTop;
                        if (textFieldLayout4 != null && (startTopCoordinates = textFieldLayout4.getTextLayoutResult()) != null) {
                            TextLayoutInfo layoutInfo = textFieldLayout.getLayoutInfo();
                            // Converts the cursor top at the start offset by packing x 0 and y
                            // cursorTop, then keeping only the low 32 bits, which hold the
                            // converted y.
                            float cursorTop = layoutInfo != null ? layoutInfo.layout.getCursorRect(startOffset).top : 0.0f;
                            int zeroBits = Float.floatToRawIntBits(0.0f);
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.getHorizontalPositionPacked((Float.floatToRawIntBits(cursorTop) & 4294967295L) | ((long) zeroBits << 32)) & 4294967295L));
                        } else {
                            startTop = 0.0f;
                        }
                        TextFieldLayout textFieldLayout5 = owner.fieldLayout;
                        if (textFieldLayout5 != null) {
                            TextLayoutResult endTopCoordinates = textFieldLayout5.getTextLayoutResult();
                            if (endTopCoordinates != null) {
                                TextLayoutInfo layoutInfo2 = textFieldLayout.getLayoutInfo();
                                float cursorTop2 = layoutInfo2 != null ? layoutInfo2.layout.getCursorRect(endOffset).top : 0.0f;
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.getHorizontalPositionPacked(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(cursorTop2) & 4294967295L)) & 4294967295L));
                            }
                        }
                        int startX = (int) (startHandle >> 32);
                        float startLeft = Float.intBitsToFloat(startX);
                        int endX = (int) (endHandle >> 32);
                        // Left and right are the smaller and larger handle x values, so the
                        // rectangle is the same whether the selection runs forward or backward.
                        float min = Math.min(startLeft, Float.intBitsToFloat(endX));
                        float max = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float minTop = Math.min(startTop, endTop);
                        float maxY = Math.max(Float.intBitsToFloat((int) (startHandle & 4294967295L)), Float.intBitsToFloat((int) (endHandle & 4294967295L)));
                        // The bottom sits 25 density-scaled units below the lower handle; for
                        // example, density 2 and handle y values of 100 and 140 give 140 + 50 =
                        // 190.
                        float bottom = (textFieldLayout.textDelegate.density.getDensity() * 25) + maxY;
                        contentRect = new TextRect(min, minTop, max, bottom);
                    } else {
                        contentRect = result;
                    }
                } else {
                    contentRect = result;
                }
                TextFieldLayout textFieldLayout6 = owner.fieldLayout;
                if (textFieldLayout6 != null) {
                    TextLayoutResult rootLayoutResult = textFieldLayout6.getTextLayoutResult();
                    if (rootLayoutResult != null) {
                        // The path is built only when both the field's layout result and the
                        // argument have a layout; otherwise TextRect.ZERO is returned.
                        if (rootLayoutResult.hasLayout() && textLayoutResult.hasLayout()) {
                            long origin = contentRect.getPackedOrigin();
                            result = RectFactory.create(textLayoutResult.getPathForRange(LayoutHelpers.findRoot(rootLayoutResult), origin), contentRect.getPackedHeight());
                        }
                        return result;
                    }
                }
                // Null, not ZERO, signals that the field has no layout or no layout result.
                return null;
            case 1:
                // Each call returns a new DisposeAction bound to the same dispatcher, ignoring the
                // argument.
                return new DisposeAction(8, this.owner);
            default:
                // Ignores its argument; the dispatcher's state is cleared on every call.
                this.owner.clearState();
                return Unit.INSTANCE;
        }
    }
}
