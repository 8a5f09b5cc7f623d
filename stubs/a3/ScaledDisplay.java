package a3;

import b3.FontScaleCurve;

/** Stand-in for the UI library's density (with font scale and its curve) under a renamed name. */
public final class ScaledDisplay {
    public final float density;
    public final float fontScale;
    public final FontScaleCurve curve;

    public ScaledDisplay(float density, float fontScale, FontScaleCurve curve) {
        this.density = density;
        this.fontScale = fontScale;
        this.curve = curve;
    }
}
