package app.codec;

/** Stand-in for a text style under a readable name (see o2.n0_2); paragraphSettings are its platform settings. */
public class TextStyle extends o2.n0_2 {
    public ParagraphSettings paragraphSettings;

    public TextStyle(long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
    }
}
