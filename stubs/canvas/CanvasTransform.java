package canvas;

/** Stand-in for a Compose canvas's transform under a renamed name: the rotations applied so far. */
public class CanvasTransform {
    public final java.util.List<float[]> rotations = new java.util.ArrayList<>();

    /** Rotates by the degrees about the pivot, packed as x in the high and y in the low 32 bits. */
    public void rotate(float degrees, long pivot) {
        rotations.add(new float[]{degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot)});
    }
}
