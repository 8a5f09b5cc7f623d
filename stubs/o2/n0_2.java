package o2;

/**
 * Stand-in for a text style under its shortened name: a its character part, b its paragraph part,
 * c its platform part. a(...) copies a style with the given values put over it (0 or null keeps
 * the old value). d is the default style.
 */
public class n0_2 {
    public static final n0_2 d = new n0_2(0L, 0L, null, null, 0L, 0, 0L, 0);

    public final f0_2 a;
    public final t_2 b;
    public final x_2 c;

    public n0_2(long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        this(new f0_2(color, fontSize, fontWeight, fontFamily, letterSpacing), new t_2(textAlign, lineHeight), null);
    }

    public n0_2(f0_2 span, t_2 paragraph, x_2 platform) {
        this.a = span;
        this.b = paragraph;
        this.c = platform;
    }

    public static n0_2 a(n0_2 style, long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        f0_2 span = style.a;
        return new n0_2(color != 0L ? color : span.a.color, fontSize != 0L ? fontSize : span.b,
                fontWeight != null ? fontWeight : span.c, fontFamily != null ? fontFamily : span.f,
                letterSpacing != 0L ? letterSpacing : span.h,
                textAlign instanceof z2.k_2 ? ((z2.k_2) textAlign).a : style.b.a,
                lineHeight != 0L ? lineHeight : style.b.c, mask);
    }
}
