package l0;

import o2.n0_2;

/**
 * Stand-in for the material typography (the text styles of a theme) under its shortened name; the
 * fields a..o are its styles, from display to label sizes.
 */
public class f1_2 {
    /** The style of a field, as the readable text style type. */
    protected static app.codec.TextStyle style(n0_2 value) {
        return (app.codec.TextStyle) value;
    }

    public final n0_2 a;
    public final n0_2 b;
    public final n0_2 c;
    public final n0_2 d;
    public final n0_2 e;
    public final n0_2 f;
    public final n0_2 g;
    public final n0_2 h;
    public final n0_2 i;
    public final n0_2 j;
    public final n0_2 k;
    public final n0_2 l;
    public final n0_2 m;
    public final n0_2 n;
    public final n0_2 o;

    public f1_2() {
        this(defaults());
    }

    /** A typography of the fifteen styles a..o in their slot order. */
    public f1_2(n0_2... styles) {
        a = styles[0];
        b = styles[1];
        c = styles[2];
        d = styles[3];
        e = styles[4];
        f = styles[5];
        g = styles[6];
        h = styles[7];
        i = styles[8];
        j = styles[9];
        k = styles[10];
        l = styles[11];
        m = styles[12];
        n = styles[13];
        o = styles[14];
    }

    private static n0_2[] defaults() {
        int[] sizes = {57, 45, 36, 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11};
        n0_2[] styles = new n0_2[sizes.length];
        for (int index = 0; index < sizes.length; index++) {
            styles[index] = new app.codec.TextStyle(0L, ba.a_2.C(sizes[index]), null, null, 0L, 0, 0L, 0);
        }
        return styles;
    }
}
