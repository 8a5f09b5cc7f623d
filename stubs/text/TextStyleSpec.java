package text;

/** Stand-in for a text style under the name TextStyleSpec; see o2.n0_2 and app.codec.TextStyle. */
public class TextStyleSpec extends app.codec.TextStyle {
    public TextStyleSpec(long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
    }

    /** A copy of style with the given values put over it; see o2.n0_2.a. */
    public static TextStyleSpec copy(o2.n0_2 style, long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        o2.n0_2 copy = o2.n0_2.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
        return new TextStyleSpec(copy.a.a.color, copy.a.b, copy.a.c, copy.a.f, copy.a.h, copy.b.a, copy.b.c, mask);
    }
}
