package u;

/**
 * Stand-in for the lazy list body's restart lambda under its shortened name: it runs
 * CommonUtils.RenderBottomSheet again with the arguments and change flags it was given.
 */
public class j_2 implements y9.p_2 {
    private final e1.o_2 modifier;
    private final q_2 state;
    private final s.h1_2 contentPadding;
    private final p.k_2 flingBehavior;
    private final boolean userScrollEnabled;
    private final n.h_2 overscrollEffect;
    private final e1.e_2 horizontalAlignment;
    private final s.g_2 verticalArrangement;
    private final y9.l_2 content;
    private final int changed;
    private final int changed1;

    public j_2(e1.o_2 modifier, q_2 state, s.h1_2 contentPadding, p.k_2 flingBehavior, boolean userScrollEnabled,
            n.h_2 overscrollEffect, e1.e_2 horizontalAlignment, s.g_2 verticalArrangement, y9.l_2 content,
            int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object g(Object composer, Object changedFlags) {
        app.kontakt.support3.CommonUtils.RenderBottomSheet(modifier, state, contentPadding, flingBehavior,
                userScrollEnabled, overscrollEffect, horizontalAlignment, verticalArrangement, content,
                (o0.g0_2) composer, runtime.Updaters.updateChangedFlags(changed | 1), runtime.Updaters.updateChangedFlags(changed1));
        return j9.y_2.a;
    }
}
