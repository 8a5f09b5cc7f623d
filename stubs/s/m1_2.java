package s;

import modifiers.StyleValue;
import runtime.ComposerEngine;

/** Stand-in for the row measure policy factory under its shortened name. */
public final class m1_2 {
    private m1_2() {
    }

    public static StyleValue a(Object arrangement, Object alignment, ComposerEngine composer, int changed) {
        return new StyleValue("Row", arrangement, alignment);
    }
}
