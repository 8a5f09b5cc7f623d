package app.view;

/** Stand-in for the 4x4 matrix product (row-major float[16]) under a renamed name: multiply sets target to target x other. */
public final class FailoverInfo {
    private FailoverInfo() {
    }

    public static void multiply(float[] target, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0F;
                for (int k = 0; k < 4; k++) {
                    sum += target[row * 4 + k] * other[k * 4 + column];
                }
                result[row * 4 + column] = sum;
            }
        }
        System.arraycopy(result, 0, target, 0, 16);
    }
}
