package l2;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/** Stand-in for the semantics modifier under its shortened name: the properties block is kept, not run. */
public final class m_2 {
    private m_2() {
    }

    public static AnyModifier a(Modifier modifier, y9.l_2 properties) {
        return Modifiers.with(modifier, "semantics", properties);
    }
}
