package s;

import app.vpn.ui.ListItemContent;
import app.vpn.ui.RouteSiteGroup;
import lazy.ListScope;

/**
 * One-argument lambdas of the routes screens, picked by kind: 10 removes a domain from the captured
 * site group (onItemAction(group id, domain)); 11 and 12 are lazy-list contents that add one item per
 * entry of the captured list: site groups (11, toggled through the callback) and installed apps
 * (12, picked through the callback).
 */
public final class y1_2 implements functions.Transform {
    public final int kind;
    public final Object first;
    public final Object second;

    public y1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 10:
                ((kotlin.jvm.functions.Function2) this.first).invoke(((RouteSiteGroup) this.second).id, argument);
                break;
            case 11: {
                java.util.List groups = (java.util.List) this.first;
                ((ListScope) argument).items(groups.size(), new ListItemContent(groups, callback(), 1));
                break;
            }
            default: {
                java.util.List apps = (java.util.List) this.first;
                ((ListScope) argument).items(apps.size(), new ListItemContent(apps, callback(), 0));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The captured callback as the item content's function type. */
    private functions.Function1 callback() {
        if (this.second instanceof functions.Function1) {
            return (functions.Function1) this.second;
        }
        y9.l_2 callback = (y9.l_2) this.second;
        return callback::h;
    }
}
