package app.vpn.ui;

import modifiers.Modifiers;
import modifiers.StyleValue;
import runtime.Nodes;

/** The status card's badge: a small dot in the badge colour. */
public final class BadgeContent implements functions.Action2 {
    public final long color;

    public BadgeContent(long color) {
        this.color = color;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        Nodes.layout((o0.g0_2) composer, Modifiers.of("size", 8F).then(Modifiers.of("background", this.color)),
                new StyleValue("Box"), null);
        return kotlin.Unit.INSTANCE;
    }
}
