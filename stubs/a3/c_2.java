package a3;

/** Stand-in for the screen density under its shortened name: u turns a size in dp into text units of sp. */
public class c_2 {
    public final float density;
    public final float fontScale;

    public c_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public long u(float dp) {
        return ba.a_2.N(dp / fontScale, ba.a_2.SP);
    }

    /** toDp: a size in pixels as dp. */
    public float i0(int px) {
        return px / density;
    }

    public float getDensity() {
        return density;
    }
}
