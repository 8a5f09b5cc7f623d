package o2;

/**
 * Stand-in for the character-level part of a text style (SpanStyle) under its shortened name:
 * a the foreground (its a() is the alpha), b font size, c weight, d style, e synthesis, f family,
 * g feature settings, h letter spacing, i baseline shift, j transform, k_3 locales, l background,
 * m decoration, n shadow, p draw style.
 */
public class f0_2 {
    /** The text foreground: a colour and its alpha. */
    public static class Foreground {
        public final long color;

        public Foreground(long color) {
            this.color = color;
        }

        public float a() {
            return (l1.u_2.argb(color) >>> 24) / 255F;
        }
    }

    public Foreground a;
    public long b;
    public s2.s_2 c;
    public s2.o_2 d;
    public s2.p_2 e;
    public s2.i_2 f;
    public String g;
    public long h;
    public z2.a_2 i;
    public z2.p_2 j;
    public v2.b_2 k_3;
    public long l;
    public z2.l_2 m;
    public l1.o0_2 n;
    public n1.e_2 p;

    /** A span style of every part, its foreground given as a brush or colour style. */
    public f0_2(Foreground foreground, long fontSize, s2.s_2 fontWeight, s2.o_2 fontStyle, s2.p_2 fontSynthesis,
            s2.i_2 fontFamily, String fontFeatureSettings, long letterSpacing, z2.a_2 baselineShift,
            z2.p_2 textGeometricTransform, v2.b_2 localeList, long background, z2.l_2 textDecoration, l1.o0_2 shadow,
            w_2 platformStyle, n1.e_2 drawStyle) {
        this.a = foreground;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = textGeometricTransform;
        this.k_3 = localeList;
        this.l = background;
        this.m = textDecoration;
        this.n = shadow;
        this.p = drawStyle;
    }

    public f0_2(long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily, long letterSpacing) {
        this.a = new Foreground(color);
        this.b = fontSize;
        this.c = fontWeight;
        this.f = fontFamily;
        this.h = letterSpacing;
    }
}
