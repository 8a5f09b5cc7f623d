package n;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import modifiers.AnyModifier;
import modifiers.ClickElement;
import modifiers.Modifiers;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Nodes;

/**
 * Stand-in for the foundation modifiers and composables under their shortened holder name:
 * background (e, f), border (a, g), clickable (i: the element a test's click runs), canvas (b: a
 * node whose drawing is not run), scroll state (n) and vertical scroll (q).
 */
public final class m_2 {
    private m_2() {
    }

    public static u_2 a(float width, long color) {
        return new u_2(width, color);
    }

    /** A canvas: a node of the modifier's size; nothing is drawn. */
    public static void b(Modifier modifier, Function1 onDraw, ComposerEngine composer, int changed) {
        Nodes.layout(composer, Modifiers.with(modifier, "drawBehind", onDraw), new StyleValue("Canvas"), null);
    }

    public static AnyModifier e(Modifier modifier, Object brush, Object shape, int mask) {
        return Modifiers.with(modifier, "background", brush, shape);
    }

    public static AnyModifier f(Modifier modifier, long color, Object shape) {
        return Modifiers.with(modifier, "background", color, shape);
    }

    public static AnyModifier g(Modifier modifier, float width, long color, Object shape) {
        return Modifiers.with(modifier, "border", width, color, shape);
    }

    /** Clickable: clicking runs onClick while enabled. */
    public static AnyModifier i(Modifier modifier, Object interactionSource, boolean enabled, Function0 onClick) {
        return Modifiers.combine(modifier, new ClickElement("clickable", enabled, onClick));
    }

    /** A remembered scroll state. */
    public static l1_2 n(ComposerEngine composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof l1_2) {
            return (l1_2) slot;
        }
        l1_2 state = new l1_2();
        composer.updateRememberedValue(state);
        return state;
    }

    public static AnyModifier q(Modifier modifier, l1_2 state) {
        return Modifiers.with(modifier, "verticalScroll", state);
    }

    /** Scrollable: the state scrolls along the orientation (the stand-in does not scroll). */
    public static AnyModifier o(Modifier modifier, Object state, Object orientation, Object overscrollEffect, boolean enabled,
            Object flingBehavior, Object interactionSource) {
        return Modifiers.with(modifier, "scrollable", state, orientation, enabled);
    }

    /** Fails for a scrollable container measured without a limit along its scrolling axis. */
    public static void h(long constraints, app.kontakt.state.j1_2 orientation) {
        boolean vertical = orientation == app.kontakt.state.j1_2.Vertical;
        int max = vertical ? a3.a_2.g(constraints) : a3.a_2.h(constraints);
        if (max == Integer.MAX_VALUE) {
            throw new IllegalStateException((vertical ? "Vertically" : "Horizontally")
                    + " scrollable component was measured with an infinity maximum " + (vertical ? "height" : "width")
                    + " constraints, which is disallowed.");
        }
    }
}
