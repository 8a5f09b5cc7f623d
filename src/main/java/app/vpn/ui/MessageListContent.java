/*
 * Draws a message section from its six stored values when invoked with a scope, an o0.g0_2 and an
 * Integer. In order, it may draw a fixed-height box with an OrbitLoader, a Russian notice about
 * saved messages and a count badge. It then draws the AccentButton wired to onRetry and a column
 * holding one highlightBar per message. When the O check fails, R is called and nothing is drawn.
 */
package app.vpn.ui;

import java.util.Iterator;
import java.util.List;

public final class MessageListContent implements y9.q_2 {
    public final boolean showHeader;
    public final List messages;
    public final boolean showSaved;
    public final int count;
    public final y9.a_2 onRetry;
    public final y9.l_2 onSelect;

    public MessageListContent(boolean z, List list, boolean z2, int i, y9.a_2 function0,
            y9.l_2 transform) {
        this.showHeader = z;
        this.messages = list;
        this.showSaved = z2;
        this.count = i;
        this.onRetry = function0;
        this.onSelect = transform;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        s.t_2 scope = (s.t_2) arg1;
        o0.g0_2 c = (o0.g0_2) arg2;
        int i = (Integer) arg3;
        scope.getClass();
        // The second argument to O is false only when bit 4 is set and bit 0 is clear. For
        // example, 16 gives false, while 17 and 0 give true.
        if (c.O(i & 1, (i & 17) != 16)) {
            e1.l_2 base = e1.l_2.a;
            // Both conditions are needed, so a nonempty list never shows the loader even when
            // showHeader is set.
            if (this.showHeader && this.messages.isEmpty()) {
                c.W(-1171120059);

                e1.o_2 boxModifier = s.p1_2.d(s.p1_2.c(base, 1.0F), 260);
                b2.r0_2 boxPolicy = s.m_2.d(e1.b_2.h, false);
                long boxHash = c.T;
                // Folds the 64-bit T into an int by XORing the high half into the low half. For
                // example, 0x0000000100000002 gives 3.
                int boxKey = (int) (boxHash ^ boxHash >>> 32);
                y0.h_2 boxCtx = c.l();
                e1.o_2 boxContext = e1.a_2.c(boxModifier, c);

                d2.h_2.a.getClass();
                d2.f_2 boxNode = d2.g_2.b;
                c.Z();
                // When S is set, a new node is created with k; otherwise j0 is called. The same
                // five property writes follow either way.
                if (c.S) {
                    c.k(boxNode);
                } else {
                    c.j0();
                }

                o0.p_2.x(boxPolicy, c, d2.g_2.f);
                o0.p_2.x(boxCtx, c, d2.g_2.e);
                o0.p_2.x(boxKey, c, d2.g_2.g);
                o0.p_2.t(c, d2.g_2.h);
                o0.p_2.x(boxContext, c, d2.g_2.d);
                ui.UiComponents.OrbitLoader(null, 54, 0.0F, 0.0F, c, 48, 13);

                c.p(true);
            } else {
                // Each branch opens a group with W, and the shared p(false) below pairs with
                // whichever one was opened.
                c.W(-1329329768);
            }
            c.p(false);

            if (this.showSaved && !this.messages.isEmpty()) {
                c.W(-1170798589);

                long color = SettingsComponents.getPowerMiddleColor(c);
                o2.n0_2 textStyle = ((l0.f1_2) c.j(l0.g1_2.a)).l;
                s2.s_2 fontWeight = s2.s_2.g;

                SettingsComponents.LocalizedText("Показываем сохранённые сообщения", null, color, 0L,
                        fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, c, 196614, 0, 65498);

                c.p(false);
            } else {
                c.W(-1329329768);
                c.p(false);
            }

            // Only a strictly positive count adds the badge. Zero or negative counts take the
            // other W key.
            int i2 = this.count > 0 ? 1 : 0;
            if (i2 != 0) {
                c.W(-1170536794);
                SettingsComponents.CountBadge(this.count, c, 0);
            } else {
                c.W(-1329329768);
            }
            c.p(false);

            y9.a_2 onLogin = this.onRetry;
            int alignment = 0;
            SettingsComponents.AccentButton(onLogin, c, alignment);

            s.s_2 arr = s.q_2.a(s.h_2.g(9), e1.b_2.p, c, 6);
            long hash = c.T;
            int k = (int) (hash ^ hash >>> 32);
            y0.h_2 ctx = c.l();

            e1.o_2 context = e1.a_2.c(base, c);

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

            c.W(635393844);
            Iterator it = this.messages.iterator();
            while (it.hasNext()) {
                UiMessage msg = (UiMessage) it.next();
                y9.l_2 onSelect = this.onSelect;
                // The handler is rebuilt when f reports a change in onSelect or in the message, or
                // when nothing is stored yet. Otherwise the remembered handler is reused.
                boolean changed = c.f(onSelect) | c.f(msg);
                Object rememberedValue = c.L();
                Object empty = o0.j_2.a;
                if (changed || rememberedValue == empty) {
                    d0.c_2 handler = new d0.c_2(20, onSelect, msg);
                    c.g0(handler);
                    rememberedValue = handler;
                }
                y9.a_2 onClick = (y9.a_2) rememberedValue;
                int flags = 0;
                SettingsComponents.highlightBar(msg, onClick, c, flags);
            }

            // p(false) pairs with W(635393844), and p(true) pairs with the column's Z.
            c.p(false);
            c.p(true);
        } else {
            c.R();
        }
        return j9.y_2.a;
    }
}
