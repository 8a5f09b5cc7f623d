package app.compose.ui;

/** Stand-in for the empty modifier under the holder name app.compose.ui.ModifierCompanion. */
public final class ModifierCompanion {
    public static final modifiers.AnyModifier Companion = androidx.compose.ui.Modifier.Companion;

    private ModifierCompanion() {
    }
}
