package ui;

import app.vpn.ui.RoutingScope;

/** The Routes screen's tab clicks: kind 10 selects the apps tab, 11 the sites tab. */
public final class UiLambda implements functions.Action0 {
    public final int kind;
    public final y9.l_2 onSelect;

    public UiLambda(int kind, y9.l_2 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public Object b() {
        onSelect.h(kind == 10 ? RoutingScope.Applications : RoutingScope.Sites);
        return kotlin.Unit.INSTANCE;
    }
}
