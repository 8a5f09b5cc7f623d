package u;

import modifiers.Modifiers;

/**
 * Stand-in for the lazy list's state under its shortened name, with the parts the lazy list body
 * reads: o its beyond-bounds intervals, l_3 and m its remeasurement and await-layout modifiers, n
 * its item animator, p its prefetch state, g its interaction source. The stand-in composes every
 * item and does not scroll, so these only carry the list's modifiers.
 */
public class q_2 {
    public final p.a_2 o = new p.a_2();
    public final e1.o_2 l_3 = Modifiers.with(e1.l_2.a, "remeasurement");
    public final e1.o_2 m = Modifiers.with(e1.l_2.a, "awaitFirstLayout");
    public final v.s_2 n = new v.s_2();
    public final Object p = new Object();
    public final Object g = new Object();

    /** The state's current layout info (the state itself here, n its visible items). */
    public q_2 g() {
        return this;
    }
}
