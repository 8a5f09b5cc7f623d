package s;

/**
 * A card's content and the card's restart, chosen by kind: 2, 3 and 4 run the content the card
 * holds (labelled content, title bar, content card) in the layout scope, 5 composes SettingsComponents.ContentCard again.
 */
public final class f0_2 implements functions.Action2 {
    public final y0.d_2 content;
    public final int changed;
    public final int kind;

    public f0_2(y0.d_2 content, int kind) {
        this(content, 0, kind);
    }

    public f0_2(y0.d_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        if (kind == 5) {
            app.vpn.ui.SettingsComponents.ContentCard(content, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        } else {
            runtime.Lambdas.content(content, (o0.g0_2) composer, t_2.a);
        }
        return j9.y_2.a;
    }
}
