package f1;

import java.util.Objects;

/** Stand-in for a null check of the UI library under its shortened holder name. */
public final class h_2 {
    private h_2() {
    }

    public static Object x(Object value) {
        return Objects.requireNonNull(value);
    }
}
