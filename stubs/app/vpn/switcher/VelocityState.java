package app.vpn.switcher;

/** Stand-in for Compose's VelocityTracker under a renamed name: one tracker per axis and the last event time. */
public final class VelocityState {
    public final z1.AxisTracker primaryTracker = new z1.AxisTracker();
    public final z1.AxisTracker secondaryTracker = new z1.AxisTracker();
    public long lastEventTime;

    /** Adds a position (x in the high, y in the low 32 bits) at a time. */
    public void addPosition(long time, long position) {
        primaryTracker.add(time, Float.intBitsToFloat((int) (position >> 32)));
        secondaryTracker.add(time, Float.intBitsToFloat((int) position));
    }
}
