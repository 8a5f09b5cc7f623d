package animation;

/** Stand-in for the repeat mode of an infinite animation. */
public enum RepeatBehavior {
    Restart,
    Reverse
}
