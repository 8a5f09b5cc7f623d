package layout;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** Stand-in for the column scope under the name layout.ColumnScope: its weight modifier; the scope object is the layout scope s.t_2. */
public final class ColumnScope extends s.t_2 {
    public static final ColumnScope INSTANCE = new ColumnScope();

    private ColumnScope() {
    }

    /** weight(1, fill): the modifier takes the column's remaining height. */
    public static AnyModifier applyIf(Modifier modifier, boolean fill) {
        return modifiers.Modifiers.with(modifier, "weight", 1F, fill);
    }
}
