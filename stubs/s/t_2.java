package s;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/**
 * Stand-in for the layout content scope under its shortened name: a is the scope object the
 * stand-in hands to every row, column and box content (it is each scope type); a(modifier, fill)
 * is its fill-the-rest modifier.
 */
public class t_2 implements d1_2, ColumnScope, animation.AnimatedContentScope, layout.ColumnContentScope, animation.AnimatedScope, layout.ContentScope {
    public static final t_2 a = new t_2();

    protected t_2() {
    }

    public static AnyModifier a(Modifier modifier, boolean fill) {
        return Modifiers.with(modifier, "weight", 1F, fill);
    }
}
