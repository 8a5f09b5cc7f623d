package ui;

/** Stand-in for the Compose modifier under the name ModifierChain; modifiers.AnyModifier extends it. */
public interface ModifierChain extends androidx.compose.ui.Modifier {
}
