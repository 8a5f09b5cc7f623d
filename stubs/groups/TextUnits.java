package groups;

import java.util.Map;

/** Stand-in for Kotlin's Grouping.eachCount under the holder name groups.TextUnits. */
public final class TextUnits {
    private TextUnits() {
    }

    public static Map eachCount(kotlin.collections.Grouping grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }
}
