/*
 * Alignment constants held as style values; VERTICAL_END is a new value named End, not one taken
 * from e1.b_2.
 */
package app.compose.ui;

import modifiers.StyleValue;

/** Stand-in for the alignment constants under the name app.compose.ui.Alignment. */
public final class Alignment {
    public static final StyleValue CenterHorizontally = (StyleValue) e1.b_2.q;
    public static final StyleValue CENTER_HORIZONTAL = (StyleValue) e1.b_2.h;
    public static final StyleValue CENTER_VERTICAL = (StyleValue) e1.b_2.n;
    public static final StyleValue VERTICAL_END = new StyleValue("End");

    private Alignment() {
    }
}
