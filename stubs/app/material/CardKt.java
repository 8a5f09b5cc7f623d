package app.material;

import androidx.compose.ui.Modifier;
import runtime.ComposerEngine;

/** Stand-in for the material card under the holder name CardKt; see l0.y0_2. */
public final class CardKt {
    private CardKt() {
    }

    public static void Card(Modifier modifier, Object shape, long color, long contentColor, float elevation, Object border,
            Object content, ComposerEngine composer, int changed, int defaults) {
        l0.y0_2.a(modifier, shape, color, contentColor, elevation, border, content, composer, changed, defaults);
    }
}
