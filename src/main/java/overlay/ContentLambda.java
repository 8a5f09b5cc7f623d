package overlay;

import runtime.Nodes;

/** A sheet's scrim (kind 1): the dimmed layer behind the sheet, whose click closes it. */
public final class ContentLambda implements y9.q_2 {
    public final int kind;
    public final y9.a_2 onClick;

    public ContentLambda(int kind, y9.a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        Nodes.layout((o0.g0_2) composer, Nodes.clickable(modifiers.Modifiers.with(null, "scrim"), true, onClick), null, null);
        return j9.y_2.a;
    }
}
