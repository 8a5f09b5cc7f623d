package e1;

import androidx.compose.ui.Modifier;

/** Stand-in for the Compose modifier under its shortened name; h is then. */
public interface o_2 extends Modifier {
    default o_2 h(Modifier other) {
        return modifiers.Modifiers.combine(this, other);
    }
}
