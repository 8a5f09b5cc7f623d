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

    public final app.codec.TextStyle a;
    public final app.codec.TextStyle b;
    public final app.codec.TextStyle c;
    public final app.codec.TextStyle d;
    public final app.codec.TextStyle e;
    public final app.codec.TextStyle f;
    public final app.codec.TextStyle g;
    public final app.codec.TextStyle h;
    public final app.codec.TextStyle i;
    public final app.codec.TextStyle j;
    public final app.codec.TextStyle k;
    public final app.codec.TextStyle l;
    public final app.codec.TextStyle m;
    public final app.codec.TextStyle n;
    public final app.codec.TextStyle o;

    public f1_2() {
        this(defaults());
    }

    /** A typography of the fifteen styles a..o in their slot order. */
    public f1_2(n0_2... styles) {
        a = (app.codec.TextStyle) styles[0];
        b = (app.codec.TextStyle) styles[1];
        c = (app.codec.TextStyle) styles[2];
        d = (app.codec.TextStyle) styles[3];
        e = (app.codec.TextStyle) styles[4];
        f = (app.codec.TextStyle) styles[5];
        g = (app.codec.TextStyle) styles[6];
        h = (app.codec.TextStyle) styles[7];
        i = (app.codec.TextStyle) styles[8];
        j = (app.codec.TextStyle) styles[9];
        k = (app.codec.TextStyle) styles[10];
        l = (app.codec.TextStyle) styles[11];
        m = (app.codec.TextStyle) styles[12];
        n = (app.codec.TextStyle) styles[13];
        o = (app.codec.TextStyle) styles[14];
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
