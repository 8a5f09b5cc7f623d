package modifiers;

import androidx.compose.ui.Modifier;
import runtime.ComposerEngine;

/** Stand-in for the modifier materializer under the holder name modifiers.ModifierMaterializer; the body is e1.a_2's. */
public final class ModifierMaterializer extends e1.a_2 {
    private ModifierMaterializer() {
    }

    public static AnyModifier materialize(Modifier modifier, ComposerEngine composer) {
        return c(modifier, composer);
    }
}
