package graphics;

import android.graphics.Matrix;

/**
 * Stand-in for graphics helpers under a renamed holder: setFrom copies an Android 3x3 matrix into a
 * 4x4 one, fromArgb and withAlpha make packed colours (see l1.u_2).
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static long fromArgb(long argb) {
        return l1.u_2.pack((int) argb);
    }

    public static long withAlpha(float alpha, long color) {
        return l1.u_2.b(alpha, color);
    }

    public static void setFrom(Matrix matrix, float[] target) {
        float[] values = new float[9];
        matrix.getValues(values);
        MatrixOps.reset(target);
        target[0] = values[Matrix.MSCALE_X];
        target[1] = values[Matrix.MSKEW_X];
        target[3] = values[Matrix.MTRANS_X];
        target[4] = values[Matrix.MSKEW_Y];
        target[5] = values[Matrix.MSCALE_Y];
        target[7] = values[Matrix.MTRANS_Y];
        target[12] = values[Matrix.MPERSP_0];
        target[13] = values[Matrix.MPERSP_1];
        target[15] = values[Matrix.MPERSP_2];
    }

    /** The rectangle shape; see ColorKit. */
    public static final modifiers.StyleValue rectangleShape = l1.b0_2.b;
}
