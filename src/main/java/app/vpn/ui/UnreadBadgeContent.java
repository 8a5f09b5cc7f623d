/*
 * Two content variants chosen by kind: the one-argument constructor sets it to 0 and the
 * two-argument one sets it to 1. Kind 0 draws a padded row with a small clipped accent-colored
 * shape and the count followed by the Russian word for unread. Kind 1 hands the count to
 * SettingsComponents.CountBadge. Both return j9.y_2.a.
 */
package app.vpn.ui;

public final class UnreadBadgeContent implements functions.Action2 {
    public final int kind;
    public final int count;

    public UnreadBadgeContent(int i) {
        this.kind = 0;
        this.count = i;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                o0.g0_2 c = (o0.g0_2) arg1;
                int v = (Integer) arg2;
                // O gets the low bit, and whether bits 0 and 1 differ from 2. When O returns
                // false, R is called and nothing is drawn.
                if (c.O(v & 1, (v & 3) != 2)) {
                    e1.l_2 base = e1.l_2.a;
                    e1.o_2 m = s.c_2.v(base, 12, 7);
                    e1.f_2 vertical = e1.b_2.n;
                    float spacing = 8;
                    s.n1_2 arr = s.m1_2.a(s.h_2.g(spacing), vertical, c, 54);
                    long hash = c.T;
                    // Same 64-bit fold of T: the high half is XORed into the low half.
                    int k = (int) (hash ^ hash >>> 32);
                    y0.h_2 ctx = c.l();
                    e1.o_2 context = e1.a_2.c(m, c);

                    d2.h_2.a.getClass();
                    d2.f_2 createLayoutNode$ui = d2.g_2.b;
                    c.Z();
                    if (c.S) {
                        c.k(createLayoutNode$ui);
                    } else {
                        c.j0();
                    }

                    o0.p_2.x(arr, c, d2.g_2.f);
                    o0.p_2.x(ctx, c, d2.g_2.e);
                    o0.p_2.x(k, c, d2.g_2.g);
                    o0.p_2.t(c, d2.g_2.h);
                    o0.p_2.x(context, c, d2.g_2.d);

                    // The 6-sized base is clipped to x.e_2.a, and spacing (8) is reused as an
                    // argument to i1.g_2.j.
                    e1.o_2 baseModifier = s.p1_2.g(base, 6);
                    x.d_2 shape = x.e_2.a;
                    e1.o_2 clipped = i1.g_2.b(baseModifier, shape);

                    long colorAccent = SettingsComponents.colorAccent;
                    // the accent color at 70% alpha is used for both fill and border
                    s.m_2.a(n.m_2.f(i1.g_2.j(clipped, spacing, shape, l1.u_2.b(0.7F, colorAccent),
                                    l1.u_2.b(0.7F, colorAccent), 4), colorAccent,
                            l1.b0_2.b), c, 0);

                    // count is joined to the text as written, so 3 gives "3 непрочитанных" and a
                    // negative count prints with its minus sign.
                    String str = this.count + " непрочитанных";
                    long textColor = l1.u_2.c;
                    o2.n0_2 textStyle = ((l0.f1_2) c.j(l0.g1_2.a)).k;

                    int i = 1;
                    SettingsComponents.LocalizedText(str, null,
                            textColor, 0L,
                            s2.s_2.h, null, 0L, null, 0L, 0, false,
                            i,
                            0, null, textStyle, c, 196992, 3072, 57306);
                    c.p(true);
                } else {
                    c.R();
                }
                return j9.y_2.a;
            default:
                o0.g0_2 c2 = (o0.g0_2) arg1;
                ((Integer) arg2).getClass();
                // Kind 1 ignores the Integer except for getClass, so a null throws, and it always
                // passes o0.p_2.z(1).
                int changed = o0.p_2.z(1);
                SettingsComponents.CountBadge(this.count, c2, changed);
                return j9.y_2.a;
        }
    }

    // selects the second content variant
    public UnreadBadgeContent(int i, int marker) {
        this.kind = 1;
        this.count = i;
    }
}
