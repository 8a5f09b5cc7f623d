package app.compose.ui;

import modifiers.StyleValue;

/** Stand-in for the alignment constants under the name app.compose.ui.Alignment. */
public final class Alignment {
    public static final StyleValue CenterHorizontally = (StyleValue) e1.b_2.q;

    private Alignment() {
    }
}
