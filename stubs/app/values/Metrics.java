package app.values;

/** Stand-in for a text transform value (scale, skew and shift) under a renamed name, with its default. */
public final class Metrics {
    public static final Metrics DEFAULT = new Metrics(1f, 0, 0);
    public final float minSdk;
    public final int enabledRoundsCount;
    public final int index;

    public Metrics(float minSdk, int enabledRoundsCount, int index) {
        this.minSdk = minSdk;
        this.enabledRoundsCount = enabledRoundsCount;
        this.index = index;
    }
}
