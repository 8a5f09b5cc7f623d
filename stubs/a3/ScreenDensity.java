package a3;

/** Stand-in for Compose's Density under a renamed name: font scale and sp/px conversion. */
public interface ScreenDensity {
    float fontScale();

    long pxToUnit(float px);

    float unitToPx(long unit);
}
