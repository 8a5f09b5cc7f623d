package app.compose.ui;

/** Stand-in for the Compose modifier under the name app.compose.ui.Modifier; modifiers.AnyModifier extends it. */
public interface Modifier extends androidx.compose.ui.Modifier {
    @Override
    default Modifier then(androidx.compose.ui.Modifier other) {
        return modifiers.Modifiers.combine(this, other);
    }
}
