package s;

import modifiers.StyleValue;
import runtime.ComposerEngine;

/** Stand-in for the column measure policy factory under its shortened name. */
public final class q_2 {
    private q_2() {
    }

    public static StyleValue a(Object arrangement, Object alignment, ComposerEngine composer, int changed) {
        return new StyleValue("Column", arrangement, alignment);
    }
}
