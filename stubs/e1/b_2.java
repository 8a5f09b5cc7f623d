package e1;

import modifiers.StyleValue;

/**
 * Stand-in for the alignment constants under their shortened holder name: d, e, h, k two-dimensional
 * (top start, top center, center, bottom center), m, n, o vertical (top, center, bottom), p, q, f
 * horizontal (start, center, end).
 */
public class b_2 {
    public static final g_2 d = new StyleValue("TopStart");
    public static final g_2 e = new StyleValue("TopCenter");
    public static final g_2 h = new StyleValue("Center");
    public static final g_2 k = new StyleValue("BottomCenter");
    public static final f_2 m = new StyleValue("Top");
    public static final f_2 n = new StyleValue("CenterVertically");
    public static final f_2 o = new StyleValue("Bottom");
    public static final e_2 p = new StyleValue("Start");
    public static final e_2 q = new StyleValue("CenterHorizontally");
    public static final e_2 f = new StyleValue("End");

    protected b_2() {
    }
}
