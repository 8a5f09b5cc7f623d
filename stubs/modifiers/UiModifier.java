package modifiers;

/** Stand-in for the Compose modifier under the name UiModifier; modifiers.AnyModifier extends it. */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
