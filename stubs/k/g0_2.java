package k;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.AnyModifier;
import modifiers.Modifiers;
import runtime.ComposerEngine;

/**
 * Stand-in for a merged holder of small library helpers under its shortened name: G sets a node's
 * key hash and runs the node hook, N a fill-width modifier, w a data-class hash step, A an index
 * range message, B a three-part string template.
 */
public final class g0_2 {
    private g0_2() {
    }

    public static void G(int keyHash, ComposerEngine composer, Function2 setter, ComposerEngine sameComposer,
            Function1 hook) {
        composer.set(keyHash, setter);
        sameComposer.runHook(hook);
    }

    public static AnyModifier N(float fraction) {
        return Modifiers.with(androidx.compose.ui.Modifier.Companion, "fillMaxWidth", fraction);
    }

    public static int w(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String A(int start, int end, String startLabel, String endLabel) {
        return startLabel + start + endLabel + end;
    }

    /** One data-class hash step over a list: (hash + list hash) * multiplier. */
    public static int x(java.util.List list, int hash, int multiplier) {
        return templates.StringTemplates.hashStep(hash, multiplier, list);
    }

    /** A string template of three parts: first, second, third. */
    public static String B(String first, String second, String third) {
        return first + second + third;
    }

    /** drawRect(color) on the scope; the stand-in draws nothing. */
    public static void r(Object drawScope, long color, long topLeft, int mask) {
    }

    /** drawRect(brush) on the scope; the stand-in draws nothing. */
    public static void q(Object drawScope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
