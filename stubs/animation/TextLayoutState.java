package animation;

/** Stand-in for a library holder of one shared int under a renamed name (the spring defaults read it and keep nothing). */
public final class TextLayoutState {
    public static final int value = 0;

    private TextLayoutState() {
    }
}
