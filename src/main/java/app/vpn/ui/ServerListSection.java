/*
 * Captures the arguments of one showDirectLaunchPrompt call and replays it from g on the composer
 * that g receives. The incoming change value is only cast, and the flags passed are always
 * o0.p_2.z(1), so they never depend on it.
 */
package app.vpn.ui;

import java.util.ArrayList;
import java.util.List;

public final class ServerListSection implements functions.Action2 {
    public final boolean isEnabled;
    public final y9.a_2 leading;
    public final y9.l_2 onClick;
    public final y9.l_2 onLongClick;
    public final RoutingScope source;
    public final y9.l_2 trailing;
    public final List items;
    public final ArrayList selectedItems;
    public final boolean isExpanded;
    public final String header;

    /**
     * items and selectedItems are stored as the same list objects, not copies, so changes made to
     * them before g runs show up in the prompt.
     */
    public ServerListSection(boolean isEnabled, RoutingScope routingScope, List items, ArrayList selectedItems, boolean isExpanded, String header, y9.a_2 leading, y9.l_2 onClick, y9.l_2 onLongClick, y9.l_2 trailing, int i) {
        this.isEnabled = isEnabled;
        this.source = routingScope;
        this.items = items;
        this.selectedItems = selectedItems;
        this.isExpanded = isExpanded;
        this.header = header;
        this.leading = leading;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.trailing = trailing;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        o0.g0_2 composer = (o0.g0_2) composerObj;
        ((Integer) changedObj).getClass();
        SettingsComponents.showDirectLaunchPrompt(this.isEnabled, this.source, this.items, this.selectedItems, this.isExpanded, this.header, this.leading, this.onClick, this.onLongClick, this.trailing, composer, o0.p_2.z(1));
        return j9.y_2.a;
    }
}
