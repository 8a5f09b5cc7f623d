package semantic;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the semantics modifier under the holder name SemanticsModifiers: the properties block is only carried. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static AnyModifier semantics(Modifier modifier, Object properties) {
        return Modifiers.with(modifier, "semantics", properties);
    }
}
