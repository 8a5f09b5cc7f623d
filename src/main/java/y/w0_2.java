/*
 * Emits one clickable chip for each entry of app.rules, labelled with String.valueOf of the rule.
 * A click hands that same rule object to onRuleClick. enabled switches the clickability of every
 * chip at once.
 */
package y;

import app.vpn.ui.RouteSiteGroup;
import runtime.Nodes;

/** A routing entry's rule chips: one chip per rule, whose click hands the rule to onRuleClick. */
public final class w0_2 implements y9.q_2 {
    public final boolean enabled;
    public final RouteSiteGroup app;
    public final kotlin.jvm.functions.Function1 onRuleClick;

    public w0_2(boolean enabled, RouteSiteGroup app, kotlin.jvm.functions.Function1 onRuleClick) {
        this.enabled = enabled;
        this.app = app;
        this.onRuleClick = onRuleClick;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        o0.g0_2 c = (o0.g0_2) composer;
        // An empty rules list emits no chips.
        for (Object rule : app.rules) {
            // rule is captured fresh on each pass, so each chip's click lambda gets its own rule.
            Nodes.layout(c, Nodes.clickable(modifiers.Modifiers.with(null, "chip"), enabled, () -> onRuleClick.invoke(rule)), null,
                    (c2, f2) -> {
                        Nodes.text(c, String.valueOf(rule), null);
                        return kotlin.Unit.INSTANCE;
                    });
        }
        return j9.y_2.a;
    }
}
