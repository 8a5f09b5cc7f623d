package material;

import androidx.compose.ui.Modifier;
import runtime.ComposerEngine;

/** Stand-in for the material surface under the holder name CardSurface; see l0.y0_2. */
public final class CardSurface {
    private CardSurface() {
    }

    public static void card(Modifier modifier, Object shape, long color, long contentColor, float elevation, Object border,
            Object content, ComposerEngine composer, int changed, int defaults) {
        l0.y0_2.a(modifier, shape, color, contentColor, elevation, border, content, composer, changed, defaults);
    }
}
