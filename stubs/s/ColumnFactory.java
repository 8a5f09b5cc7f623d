package s;

import modifiers.Modifiers;
import modifiers.StyleValue;

/** Stand-in for the row and column measure policies under the holder name ColumnFactory. */
public final class ColumnFactory {
    private ColumnFactory() {
    }

    public static StyleValue create(Object arrangement, Object alignment, runtime.ComposerEngine composer, int changed) {
        return Modifiers.value("linearPolicy", arrangement, alignment);
    }
}
