package y7;

import modifiers.StyleValue;
import runtime.ComposerEngine;

/** Stand-in for the resource painter under its shortened holder name: M names the drawable resource to paint. */
public final class a_2 {
    private a_2() {
    }

    public static StyleValue M(int drawableId, ComposerEngine composer) {
        return new StyleValue("painterResource", drawableId);
    }
}
