package graphics;

/** Stand-in for the graphics library's 4x4 matrix helpers (row-major float[16]). */
public final class MatrixOps {
    private MatrixOps() {
    }

    /** Sets the matrix to the identity. */
    public static void reset(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = i % 5 == 0 ? 1F : 0F;
        }
    }

    /** Moves the matrix by (x, y): the translation is applied before its transform. */
    public static void translate(float[] matrix, float x, float y) {
        for (int row = 0; row < 4; row++) {
            matrix[row * 4 + 3] += matrix[row * 4] * x + matrix[row * 4 + 1] * y;
        }
    }
}
