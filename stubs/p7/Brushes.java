package p7;

import java.util.List;

/** Stand-in for the gradient brush builders under the holder name Brushes; see g_2. */
public final class Brushes {
    private Brushes() {
    }

    /** horizontalGradient(colors): start to end. */
    public static l1.f0_2 horizontalGradient(List colors) {
        return new l1.f0_2(colors, null, 0L, 0x7F80000000000000L);
    }
}
