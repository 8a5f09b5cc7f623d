/*
 * Keeps layout modifiers as named elements on the modifier chain and emits flow-row and spacer
 * nodes through Nodes.layout, measuring nothing.
 */
package s;

import androidx.compose.ui.Modifier;
import modifiers.AnyModifier;
import modifiers.Modifiers;
import modifiers.StyleValue;
import runtime.ComposerEngine;
import runtime.Lambdas;
import runtime.Nodes;

/**
 * Stand-in for the padding, offset, alignment and spacer functions of the layout library under
 * their shortened holder name. Modifiers are kept as named elements; d emits a spacer node and a
 * a flow row whose content runs in the layout scope.
 */
public final class c_2 {
    public static final StyleValue e = new StyleValue("Vertical");

    private c_2() {
    }

    /** A flow row: a node whose content runs with the layout scope. */
    public static void a(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object alignment,
            int maxItemsInEachRow, int maxLines, Object content, ComposerEngine composer, int changed) {
        // maxItemsInEachRow, maxLines and alignment are ignored in this stub, unlike FlowRow,
        // which wraps items by them.
        Nodes.layout(composer, modifier, new StyleValue("FlowRow", horizontalArrangement, verticalArrangement), (c, f) -> {
            Lambdas.content(content, composer, t_2.a);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static StyleValue c(float all) {
        return new StyleValue("PaddingValues", all);
    }

    /** A spacer of the modifier's size. */
    public static void d(Modifier modifier, ComposerEngine composer) {
        Nodes.layout(composer, modifier, new StyleValue("Spacer"), null);
    }

    public static AnyModifier D(Modifier modifier, Object orientation) {
        return Modifiers.with(modifier, "intrinsicSize", orientation);
    }

    public static AnyModifier e(Modifier modifier, Object alignment) {
        return Modifiers.with(modifier, "align", alignment);
    }

    public static AnyModifier i(Modifier modifier, Object insets) {
        return Modifiers.with(modifier, "windowInsetsPadding", insets);
    }

    public static AnyModifier m() {
        return Modifiers.with(Modifier.Companion, "matchParentSize");
    }

    public static AnyModifier q(Modifier modifier, float x, float y) {
        return Modifiers.with(modifier, "offset", x, y);
    }

    /**
     * The mask is ignored here, unlike the library's default form, which replaces the sides it
     * marks with their defaults.
     */
    public static AnyModifier r(float horizontal, float vertical, int mask, Modifier modifier) {
        return Modifiers.with(modifier, "padding", horizontal, vertical);
    }

    public static AnyModifier t(Modifier modifier, Object insets) {
        return Modifiers.with(modifier, "consumeWindowInsets", insets);
    }

    public static AnyModifier u(Modifier modifier, float all) {
        return Modifiers.with(modifier, "padding", all);
    }

    public static AnyModifier v(Modifier modifier, float horizontal, float vertical) {
        return Modifiers.with(modifier, "padding", horizontal, vertical);
    }

    public static AnyModifier w(float horizontal, float vertical, int mask, Modifier modifier) {
        return Modifiers.with(modifier, "padding", horizontal, vertical);
    }

    public static AnyModifier x(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifiers.with(modifier, "padding", start, top, end, bottom);
    }

    public static AnyModifier y(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifiers.with(modifier, "padding", start, top, end, bottom);
    }
}
