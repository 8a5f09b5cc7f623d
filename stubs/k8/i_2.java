package k8;

/**
 * Stand-in for a merged class under its shortened name: an easing strategy type, and as a text
 * inclusion strategy, d its kind (20: any overlap, else the centre inside). The same shortened name
 * also carries Kotlin's error(message) (kotlin.PreconditionsKt) as m.
 */
public class i_2 {
    public final int d;

    public i_2() {
        this(0);
    }

    public i_2(int kind) {
        this.d = kind;
    }

    /** error(message): always throws IllegalStateException with the message. */
    public static void m(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** Throws IndexOutOfBoundsException for a start/end pair outside 0..length. */
    public static void h(String startLabel, int start, String endLabel, int end, int length) {
        throw new IndexOutOfBoundsException(startLabel + start + endLabel + end + ", size: " + length);
    }

    /** Marks code that a Nothing-typed call cannot return to. */
    public static void e() {
        throw new kotlin.KotlinNothingValueException();
    }
}
