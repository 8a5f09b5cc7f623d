package i1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import modifiers.AnyModifier;
import modifiers.Modifiers;

/**
 * Stand-in for the drawing modifiers under their shortened holder name (clip, shadow, draw behind,
 * rotate, scale); kept as named elements, nothing is drawn.
 */
public final class g_2 {
    private g_2() {
    }

    public static AnyModifier a(Modifier modifier, float elevation, Object shape) {
        return Modifiers.with(modifier, "shadow", elevation, shape);
    }

    public static AnyModifier b(Modifier modifier, Object shape) {
        return Modifiers.with(modifier, "clip", shape);
    }

    public static AnyModifier d(Modifier modifier, Function1 onDraw) {
        return Modifiers.with(modifier, "drawBehind", onDraw);
    }

    public static AnyModifier f(Modifier modifier, Function1 onDraw) {
        return Modifiers.with(modifier, "drawWithContent", onDraw);
    }

    public static AnyModifier h(Modifier modifier, float degrees) {
        return Modifiers.with(modifier, "rotate", degrees);
    }

    public static AnyModifier i(Modifier modifier, float scaleX, float scaleY) {
        return Modifiers.with(modifier, "scale", scaleX, scaleY);
    }

    public static AnyModifier j(Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor,
            int mask) {
        // The ambient and spot colors are dropped in this stub, unlike Compose's shadow, which
        // tints the shadow with them.
        return Modifiers.with(modifier, "shadow", elevation, shape);
    }
}
