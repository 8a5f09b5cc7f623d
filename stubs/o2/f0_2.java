package o2;

/**
 * Stand-in for the character-level part of a text style (SpanStyle) under its shortened name:
 * a the foreground (its a() is the alpha), b font size, c weight, d style, e synthesis, f family,
 * g feature settings, h letter spacing, i baseline shift, j transform, k_3 locales, l background,
 * m decoration, n shadow, p draw style.
 */
public class f0_2 {
    /** The text foreground: a colour and its alpha. */
    public static final class Foreground {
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

    public f0_2(long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily, long letterSpacing) {
        this.a = new Foreground(color);
        this.b = fontSize;
        this.c = fontWeight;
        this.f = fontFamily;
        this.h = letterSpacing;
    }
}
