package content;

import app.vpn.ui.FirstRunBootstrapState;
import app.vpn.ui.FirstRunBootstrapStep;

/**
 * Animated-content bodies over a captured state, picked by kind; 7 is the first-run screen's step:
 * the shown step's title and detail, then the setup's message while it has one.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final Object captured;

    public ContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composer, Object changed) {
        FirstRunBootstrapStep step = (FirstRunBootstrapStep) target;
        FirstRunBootstrapState state = (FirstRunBootstrapState) this.captured;
        runtime.ComposerEngine c = (runtime.ComposerEngine) composer;
        l0.e1_2.b(step.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        l0.e1_2.b(step.detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        c.startReplaceGroup(state.message == null || state.message.isEmpty() ? 1 : 2);
        if (state.message != null && !state.message.isEmpty()) {
            l0.e1_2.b(state.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        }
        c.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
