package util;

/** Stand-in for the Kotlin compiler's outlined string-template helper under the name AnalyticsTracker. */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Joins the parts in order. */
    public static String concat(Object... parts) {
        return templates.StringTemplates.concat(parts);
    }

    /** One data-class hash step over a list: (hash + list hash) * multiplier. */
    public static int hashList(java.util.List list, int hash, int multiplier) {
        return templates.StringTemplates.hashStep(hash, multiplier, list);
    }

    /** The same list hash step under the name the data classes use. */
    public static int combineHash(java.util.List list, int hash, int multiplier) {
        return hashList(list, hash, multiplier);
    }

    /** put(key, JsonPrimitive(value)) into the members of a JSON object being built; returns the old member. */
    public static Object putPrimitive(String value, java.util.Map map, String key) {
        return map.put(key, xa.n_2.b(value));
    }

    /** Whether the animation has finished at the play time. */
    public static boolean advance(animation.TimedAnimation spec, long playTimeNanos) {
        return playTimeNanos >= spec.durationNanos;
    }

    /** Records a filled (style null) or stroked circle with a colour or a brush. */
    public static void drawCircle(drawing.DrawScope scope, Object paint, float radius, long center, drawing.StrokeStyle style, int mask) {
        scope.record("circle", paint, radius, center, style);
    }

    /** Records a stroked circle of one colour. */
    public static void drawRing(drawing.DrawScope scope, long color, float radius, long center, drawing.StrokeStyle style, int mask) {
        scope.record("circle", color, radius, center, style);
    }

    /** Ends a transformed scope, dropping the transforms made since it began. */
    public static void endScope(androidx.lifecycle.a1_2 canvasState, long savedCount) {
        java.util.List rotations = ((canvas.CanvasTransform) canvasState.e).rotations;
        while (rotations.size() > savedCount) {
            rotations.remove(rotations.size() - 1);
        }
    }

    /** Puts the string as a JSON primitive under the key of the map. */
    public static void putString(String value, java.util.LinkedHashMap map, String key) {
        map.put(key, new json.JsonBoolean(value, true));
    }
}
