package a3;

import b3.FontScaleCurve;

/** Stand-in for the UI library's linear font-scale converter under a renamed name: sp times the scale. */
public final class FallbackFontScale implements FontScaleCurve {
    public final float fontScale;

    public FallbackFontScale(float fontScale) {
        this.fontScale = fontScale;
    }
}
