package modifiers;

import androidx.compose.ui.Modifier;

/**
 * The stand-in's own bottom modifier type: it extends every modifier name the UI files use, so
 * each modifier the stand-in makes can be passed as any of them.
 */
public interface AnyModifier extends e1.Modifier, ui.Modifier, ui.ModifierChain, layout.FillModifier, UiModifier,
        app.compose.ui.Modifier, app.compose.ui.ModifierCompanion {
    @Override
    default AnyModifier then(Modifier other) {
        return Modifiers.combine(this, other);
    }
}
