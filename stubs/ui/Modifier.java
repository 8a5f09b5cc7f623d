package ui;

/** Stand-in for the Compose modifier under the name Modifier; modifiers.AnyModifier extends it. */
public interface Modifier extends androidx.compose.ui.Modifier {
}
