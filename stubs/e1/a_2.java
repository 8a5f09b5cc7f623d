package e1;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;
import runtime.ComposerEngine;

/** Stand-in for the modifier materializer under its shortened name: c gives the modifier as the node takes it. */
public class a_2 {
    protected a_2() {
    }

    public static AnyModifier c(Modifier modifier, ComposerEngine composer) {
        return Modifiers.combine(modifier, Modifier.Companion);
    }
}
