package modifiers;

/** Stand-in for the empty modifier (Modifier.Companion) under the name EmptyModifier. */
public final class EmptyModifier {
    public static final androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;

    private EmptyModifier() {
    }
}
