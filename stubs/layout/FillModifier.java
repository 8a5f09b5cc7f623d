package layout;

/** Stand-in for a modifier type under the name FillModifier; modifiers.AnyModifier extends it. */
public interface FillModifier extends androidx.compose.ui.Modifier {
}
