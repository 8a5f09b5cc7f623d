package app.codec;

/** Stand-in for a text style under a readable name (see o2.n0_2); paragraphSettings are its platform settings. */
public class TextStyle extends o2.n0_2 {
    public ParagraphSettings paragraphSettings;

    public TextStyle(long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
    }

    /** A copy of style with the given values put over it, as a TextStyle; see o2.n0_2.a. */
    public static TextStyle a(o2.n0_2 style, long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        o2.n0_2 copy = o2.n0_2.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
        return new TextStyle(copy.a.a.color, copy.a.b, copy.a.c, copy.a.f, copy.a.h, copy.b.a, copy.b.c, mask);
    }

    /** The same copy under the name copy; see a. */
    public static TextStyle copy(o2.n0_2 style, long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }

    /** The same copy under the name create; see a. */
    public static TextStyle create(o2.n0_2 style, long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }

    /** The same copy under the name copyWith; see a. */
    public static TextStyle copyWith(o2.n0_2 style, long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, mask);
    }
}
