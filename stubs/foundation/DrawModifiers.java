package foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import modifiers.AnyModifier;
import modifiers.ClickElement;
import modifiers.Modifiers;
import runtime.ComposerEngine;
import runtime.Nodes;

/**
 * Stand-in for drawing, background, border and click modifiers under the holder name
 * DrawModifiers: modifiers are kept as named elements, clickable as a click element; canvas emits
 * a node; nothing is drawn.
 */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static AnyModifier background(Modifier modifier, Object... args) {
        return Modifiers.with(modifier, "background", args);
    }

    public static AnyModifier backgroundBrush(Modifier modifier, Object brush, Object shape, int mask) {
        return Modifiers.with(modifier, "background", brush, shape);
    }

    public static AnyModifier border(Modifier modifier, Object... args) {
        return Modifiers.with(modifier, "border", args);
    }

    public static StrokeSpec borderStroke(float width, long color) {
        return new StrokeSpec(width, color);
    }

    public static void canvas(Modifier modifier, Object onDraw, ComposerEngine composer, int changed) {
        Nodes.layout(composer, Modifiers.with(modifier, "drawBehind", onDraw), null, null);
    }

    /** clickable(interactionSource, indication, enabled, label, role, onClick): a click element. */
    public static AnyModifier clickable(Modifier modifier, Object interactionSource, boolean enabled, Object... rest) {
        Function0 onClick = null;
        for (Object value : rest) {
            if (value instanceof Function0) {
                onClick = (Function0) value;
            }
        }
        return Modifiers.combine(modifier, new ClickElement("clickable", enabled, onClick));
    }
}
