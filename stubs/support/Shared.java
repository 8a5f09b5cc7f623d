package support;

/** Stand-in for the string-template finishing helper under a renamed name; see {@link templates.StringTemplates}. */
public final class Shared {
    private Shared() {
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String finishString(StringBuilder builder, Object value, String suffix) {
        return templates.StringTemplates.finish(builder, value, suffix);
    }

    /** The node's key hash setter and hook under the name setKeyHash; see k.g0_2.G. */
    public static void setKeyHash(int keyHash, runtime.ComposerEngine composer, kotlin.jvm.functions.Function2 setter,
            runtime.ComposerEngine sameComposer, kotlin.jvm.functions.Function1 hook) {
        k.g0_2.G(keyHash, composer, setter, sameComposer, hook);
    }

    /** drawCircle on the scope; the stand-in draws nothing. */
    public static void drawCircle(drawing.DrawContext scope, long color, float radius, long center, drawing.Stroke style, int mask) {
    }
}
