package o2;

/**
 * Stand-in for the paragraph-level part of a text style (ParagraphStyle) under its shortened name:
 * a text align, b direction, c line height, d indent, f line height style, g line break, h
 * hyphens, i text motion.
 */
public class t_2 {
    public int a;
    public int b;
    public long c;
    public z2.q_2 d;
    public z2.i_2 f;
    public int g;
    public int h;
    public z2.s_2 i;

    /** A paragraph style of every part. */
    public t_2(int textAlign, int textDirection, long lineHeight, z2.q_2 textIndent, v_2 platformStyle,
            z2.i_2 lineHeightStyle, int lineBreak, int hyphens, z2.s_2 textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }

    public t_2(int textAlign, long lineHeight) {
        this.a = textAlign;
        this.c = lineHeight;
    }
}
