/*
 * Builds, into a caller-supplied float array, the matrix that maps a view's coordinates to window
 * coordinates. calculate resets the target, then transform recurses up to the topmost View parent
 * first. On the way back down it multiplies in each view's negative scroll offset, then its left
 * and top within its parent, or its window location for the topmost view, then the view's own
 * matrix when that is not the identity. intValues serves as the location buffer and floatValues as
 * the scratch matrix. These arrays are shared per instance, so concurrent calls on one mapper
 * overwrite each other's scratch data.
 */
package app.view;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

import graphics.ColorUtils;
import graphics.MatrixOps;

public final class ViewMatrixMapper implements MatrixCalculator {

    public final int[] intValues;

    public final float[] floatValues;

    /**
     * Both arrays get intList's size. floatList must hold at least that many elements, and a null
     * element fails when it is unboxed.
     */
    public ViewMatrixMapper(ArrayList intList, ArrayList floatList) {
        int size = intList.size();
        intValues = new int[size];
        floatValues = new float[size];
        for (int i = 0; i < size; i++) {
            intValues[i] = (Integer) intList.get(i);
            floatValues[i] = (Float) floatList.get(i);
        }
    }

    /**
     * Pairs the two ints with evenly spaced floats 0 and 1.
     */
    public ViewMatrixMapper(int first, int second) {
        intValues = new int[]{first, second};
        floatValues = new float[]{0.0F, 1.0F};
    }

    /**
     * Pairs the three ints with evenly spaced floats 0, 0.5 and 1.
     */
    public ViewMatrixMapper(int first, int second, int third) {
        intValues = new int[]{first, second, third};
        floatValues = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * The float array is stored as passed. intValues gets two slots, enough for the x and y
     * written by getLocationInWindow.
     */
    public ViewMatrixMapper(float[] floatValues) {
        this.floatValues = floatValues;
        intValues = new int[2];
    }

    @Override
    public void calculate(View view, float[] target) {
        MatrixOps.reset(target);
        transform(view, target);
    }

    public void transform(View view, float[] target) {
        ViewParent parent = view.getParent();
        int[] location = this.intValues;
        float[] scratch = this.floatValues;
        // Recursing before applying this view's offsets means the parent chain's transform is
        // already in target when this view's steps are multiplied in.
        if (parent instanceof View) {
            transform((View) parent, target);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixOps.reset(scratch);
            MatrixOps.translate(scratch, scrollX, scrollY);
            FailoverInfo.multiply(target, scratch);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixOps.reset(scratch);
            MatrixOps.translate(scratch, left, top);
            FailoverInfo.multiply(target, scratch);
        } else {
            // Only the topmost View uses its window location. Lower views use getLeft and getTop
            // relative to their parent.
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixOps.reset(scratch);
            MatrixOps.translate(scratch, scrollX, scrollY);
            FailoverInfo.multiply(target, scratch);
            float windowX = location[0];
            float windowY = location[1];
            MatrixOps.reset(scratch);
            MatrixOps.translate(scratch, windowX, windowY);
            FailoverInfo.multiply(target, scratch);
        }
        Matrix matrix = view.getMatrix();
        // The identity matrix is skipped because multiplying by it would leave target unchanged.
        if (matrix.isIdentity()) {
            return;
        }
        ColorUtils.setFrom(matrix, scratch);
        FailoverInfo.multiply(target, scratch);
    }
}
