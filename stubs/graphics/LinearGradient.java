package graphics;

import modifiers.StyleValue;

/** Stand-in for a linear gradient brush (colours, stops, start, end); see modifiers.StyleValue. */
public class LinearGradient extends StyleValue {
    public LinearGradient(Object colors, Object stops, long start, long end) {
        super("LinearGradient", colors, stops, start, end);
    }
}
