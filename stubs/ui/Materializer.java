package ui;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import runtime.ComposerEngine;

/** Stand-in for the modifier materializer under the holder name Materializer; the body is e1.a_2's. */
public final class Materializer extends e1.a_2 {
    private Materializer() {
    }

    public static AnyModifier materialize(Modifier modifier, ComposerEngine composer) {
        return c(modifier, composer);
    }
}
