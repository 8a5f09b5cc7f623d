package animation;

/** Stand-in for Compose animation helpers under a renamed name. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** Copies the frame's value into the target slot. */
    public static void applyFrame(FrameInfo frame, ValueSlot target) {
        if (target.value != null) {
            target.value.setValue(frame.value.getValue());
        }
    }

    /** The animation duration scale in force; nanos carries none here, so it is 1. */
    public static float toScale(long nanos) {
        return 1.0f;
    }
}
