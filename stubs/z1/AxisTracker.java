package z1;

/** Stand-in for Compose's one-axis velocity tracker under a renamed name: a ring of 20 samples. */
public final class AxisTracker {
    public final Sample[] samples = new Sample[20];
    public int index;

    public void add(long time, float value) {
        index = (index + 1) % samples.length;
        samples[index] = new Sample(time, value);
    }
}
