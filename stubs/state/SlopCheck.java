package state;

/** Stand-in for a Compose gesture helper under a renamed name: whether a delta is too small to count. */
public final class SlopCheck {
    private SlopCheck() {
    }

    public static boolean isWithinSlop(float delta) {
        return Math.abs(delta) < 0.5f;
    }
}
