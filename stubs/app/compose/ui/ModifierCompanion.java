package app.compose.ui;

/** Stand-in for the empty modifier's type under the name app.compose.ui.ModifierCompanion; modifiers.AnyModifier extends it. */
public interface ModifierCompanion extends Modifier {
    /** The empty modifier. */
    modifiers.AnyModifier Companion = androidx.compose.ui.Modifier.Companion;
    modifiers.AnyModifier INSTANCE = Companion;
}
