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

    /**
     * What its measure pass reads and gives: s the remeasure trigger, e the scroll position, b
     * whether a lookahead pass happened, r_3 the pinned items, w the scroll animation (f its
     * animated value), h the scroll delta still to consume, v_3 the placement invalidator; f takes
     * a pass's result (the last one is in result).
     */
    public final runtime.SnapshotState s = new runtime.SnapshotState(kotlin.Unit.INSTANCE);
    public final k0.h_2 e = new k0.h_2();
    public boolean b;
    public final app.secure.c0_2 r_3 = new app.secure.c0_2();
    public final ScrollAnimation w = new ScrollAnimation();
    public float h;
    public final o0.d1_2 v_3 = new o0.d1_2(0);
    public final runtime.SnapshotState result = new runtime.SnapshotState(null);

    public static final class ScrollAnimation {
        public final Object f = new l.j_2();
    }

    public void f(m_2 measureResult, boolean lookingAhead, boolean visibleItemsStayedTheSame) {
        if (lookingAhead) {
            b = true;
            return;
        }
        h -= measureResult.consumedScroll;
        result.setValue(measureResult);
    }
}
