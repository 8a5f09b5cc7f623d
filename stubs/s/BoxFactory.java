package s;

import modifiers.Modifiers;
import modifiers.StyleValue;

/** Stand-in for a column measure policy under the holder name BoxFactory. */
public final class BoxFactory {
    private BoxFactory() {
    }

    public static StyleValue create(Object arrangement, Object alignment, runtime.ComposerEngine composer, int changed) {
        return Modifiers.value("columnPolicy", arrangement, alignment);
    }
}
