package app.compose.ui;

import modifiers.AnyModifier;
import runtime.ComposerEngine;

/** Stand-in for the modifier materializer under the holder name app.compose.ui.ModifierMaterializer; the body is e1.a_2's. */
public final class ModifierMaterializer extends e1.a_2 {
    private ModifierMaterializer() {
    }

    public static AnyModifier materialize(androidx.compose.ui.Modifier modifier, ComposerEngine composer) {
        return c(modifier, composer);
    }
}
