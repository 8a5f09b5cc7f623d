package e1;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for the Compose modifier under its shortened name; h is then. It is below the readable
 * modifier names the UI files use, so a modifier of this name passes as any of them.
 */
public interface o_2 extends Modifier, ui.Modifier, ui.ModifierChain, app.compose.ui.Modifier, modifiers.UiModifier,
        layout.FillModifier {
    default o_2 h(Modifier other) {
        return modifiers.Modifiers.combine(this, other);
    }

    @Override
    default o_2 then(Modifier other) {
        return modifiers.Modifiers.combine(this, other);
    }
}
