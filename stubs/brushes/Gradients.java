package brushes;

import java.util.List;

/** Stand-in for the gradient brush builder under the holder name Gradients; see p7.g_2. */
public final class Gradients {
    private Gradients() {
    }

    /** horizontalGradient(colors). */
    public static l1.f0_2 fromColors(List colors) {
        return p7.Brushes.horizontalGradient(colors);
    }
}
