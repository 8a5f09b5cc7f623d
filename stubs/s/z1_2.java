package s;

import java.util.WeakHashMap;

/**
 * Stand-in for the window insets holder under its shortened name: w is its per-view cache, l the
 * status bar insets. Robolectric's window has no system bars, so every inset is 0.
 */
public final class z1_2 {
    public static final WeakHashMap w = new WeakHashMap();
    static final z1_2 CURRENT = new z1_2();

    public final x1_2 l = new modifiers.StyleValue("statusBars");
}
