package k8;

/**
 * Stand-in for an easing strategy type under its shortened name. The same shortened name also
 * carries Kotlin's error(message) (kotlin.PreconditionsKt) as m.
 */
public interface i_2 {
    /** error(message): always throws IllegalStateException with the message. */
    static void m(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** Throws IndexOutOfBoundsException for a start/end pair outside 0..length. */
    static void h(String startLabel, int start, String endLabel, int end, int length) {
        throw new IndexOutOfBoundsException(startLabel + start + endLabel + end + ", size: " + length);
    }
}
