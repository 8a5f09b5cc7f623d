package z1;

/** Stand-in for Compose's velocity tracker data point under a renamed name. */
public final class Sample {
    public final long time;
    public final float value;

    public Sample(long time, float value) {
        this.time = time;
        this.value = value;
    }
}
