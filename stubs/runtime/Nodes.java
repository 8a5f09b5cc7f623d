package runtime;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.ClickElement;
import modifiers.Modifiers;
import modifiers.TextElement;
import node.NodeOps;

/**
 * The stand-in's own way for library composables to emit layout nodes: a node with a modifier and
 * a measure policy and the content that runs inside it, a text node, a clickable modifier.
 */
public final class Nodes {
    private Nodes() {
    }

    /** Emits a layout node and runs content (a function of composer and changed flags, or null) in it. */
    public static void layout(ComposerEngine composer, Modifier modifier, Object measurePolicy, Function2 content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeOps.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(measurePolicy, NodeOps.SET_MEASURE_POLICY);
        composer.set(composer.currentCompositionLocalMap(), NodeOps.SET_LOCALS);
        composer.set(modifier == null ? Modifier.Companion : modifier, NodeOps.SET_MODIFIER);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode();
    }

    /** Emits a node showing the text. */
    public static void text(ComposerEngine composer, CharSequence text, Modifier modifier) {
        layout(composer, Modifiers.combine(modifier, new TextElement(text == null ? "" : text)), null, null);
    }

    /** The modifier followed by a click handler. */
    public static Modifier clickable(Modifier modifier, boolean enabled, Function0 onClick) {
        return Modifiers.combine(modifier, new ClickElement("clickable", enabled, onClick));
    }
}
