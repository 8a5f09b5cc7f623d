package s;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;

/** The size modifiers under a readable holder name in the shortened package; see p1_2. */
public final class LayoutModifiers {
    /** fillMaxWidth() on the empty modifier. */
    public static final AnyModifier fillWidthModifier = p1_2.c(androidx.compose.ui.Modifier.Companion, 1F);

    private LayoutModifiers() {
    }

    public static AnyModifier k(Modifier modifier, float maxWidth) {
        return p1_2.k(modifier, maxWidth);
    }

    public static AnyModifier fillMaxWidth(Modifier modifier, float fraction) {
        return p1_2.c(modifier, fraction);
    }

    public static AnyModifier width(Modifier modifier, float width) {
        return modifiers.Modifiers.with(modifier, "width", width);
    }

    /** defaultMinSize with the same minimum width and height. */
    public static AnyModifier minSize(Modifier modifier, float size) {
        return modifiers.Modifiers.with(modifier, "minSize", size);
    }
}
