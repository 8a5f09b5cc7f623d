package s;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/**
 * Stand-in for the size modifiers under their shortened holder name: c fills the width (c the
 * fill-max-size element), d the height, g the size, j the width, b, h, k, e, f sized bounds. They are
 * kept as named elements; nothing is measured.
 */
public final class p1_2 {
    public static final z_2 c = new z_2("fillMaxSize", 1F);

    private p1_2() {
    }

    public static AnyModifier b(Modifier modifier, float fraction) {
        return Modifiers.with(modifier, "fillMaxHeight", fraction);
    }

    public static AnyModifier c(Modifier modifier, float fraction) {
        return Modifiers.with(modifier, "fillMaxWidth", fraction);
    }

    public static AnyModifier d(Modifier modifier, float height) {
        return Modifiers.with(modifier, "height", height);
    }

    public static AnyModifier e(float minHeight, float maxHeight, int mask, Modifier modifier) {
        return Modifiers.with(modifier, "heightIn", minHeight, maxHeight);
    }

    public static AnyModifier f(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight,
            int mask) {
        return Modifiers.with(modifier, "sizeIn", minWidth, minHeight, maxWidth, maxHeight);
    }

    public static AnyModifier g(Modifier modifier, float size) {
        return Modifiers.with(modifier, "size", size);
    }

    public static AnyModifier h(Modifier modifier, float width, float height) {
        return Modifiers.with(modifier, "size", width, height);
    }

    public static AnyModifier j(Modifier modifier, float width) {
        return Modifiers.with(modifier, "width", width);
    }

    public static AnyModifier k(Modifier modifier, float maxWidth) {
        return Modifiers.with(modifier, "widthIn", maxWidth);
    }
}
