package animationcore;

/** Stand-in for the animation spec factories under the holder name Animations. */
public final class Animations {
    private Animations() {
    }

    public static AnimationSpec tween(int durationMillis, Object easing, int mask) {
        return new AnimationSpec("tween", durationMillis, easing);
    }
}
