/*
 * Parameterless click action that sends one fixed target to the onNavigate callback, chosen by
 * classId. The targets have mixed types: literal web address strings, NavDestination screens,
 * RoutingScope values, SiteLegalLink pages, or null. The callback must therefore accept all of
 * them. The action returns Unit and does nothing else.
 */
package app.vpn.ui;

import base.Unit;
import functions.Function0;
import functions.Function1;

public final class LinkAction implements functions.Action0 {
    public final int classId;
    public final Function1 onNavigate;

    public LinkAction(int classId, Function1 onNavigate) {
        this.classId = classId;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        // classIds 0 to 13 each have their own case. 14 or any other value falls to the default
        // and sends SiteLegalLink.NoLogs.
        switch (classId) {
            case 0 -> {
                // Cases 0, 4 and 7 pass a literal address string rather than an enum value.
                this.onNavigate.invoke("https://sample-service.example/");
                return Unit.INSTANCE;
            }
            case 1 -> {
                this.onNavigate.invoke(NavDestination.Subscription);
                return Unit.INSTANCE;
            }
            case 2 -> {
                this.onNavigate.invoke(NavDestination.Servers);
                return Unit.INSTANCE;
            }
            case 3 -> {
                this.onNavigate.invoke(NavDestination.Settings);
                return Unit.INSTANCE;
            }
            case 4 -> {
                this.onNavigate.invoke("https://t.me/sampleChannel");
                return Unit.INSTANCE;
            }
            case 5 -> {
                this.onNavigate.invoke(NavDestination.Routes);
                return Unit.INSTANCE;
            }
            case 6 -> {
                this.onNavigate.invoke(NavDestination.Home);
                return Unit.INSTANCE;
            }
            case 7 -> {
                this.onNavigate.invoke("https://t.me/sample_bot");
                return Unit.INSTANCE;
            }
            case 8 -> {
                // Cases 8 and 9 both pass null; what null means is up to the callback.
                this.onNavigate.invoke(null);
                return Unit.INSTANCE;
            }
            case 9 -> {
                this.onNavigate.invoke(null);
                return Unit.INSTANCE;
            }
            case 10 -> {
                // Cases 10 and 11 pass RoutingScope values, and cases 12 and 13 pass SiteLegalLink
                // values.
                this.onNavigate.invoke(RoutingScope.Applications);
                return Unit.INSTANCE;
            }
            case 11 -> {
                this.onNavigate.invoke(RoutingScope.Sites);
                return Unit.INSTANCE;
            }
            case 12 -> {
                this.onNavigate.invoke(SiteLegalLink.Privacy);
                return Unit.INSTANCE;
            }
            case 13 -> {
                this.onNavigate.invoke(SiteLegalLink.Terms);
                return Unit.INSTANCE;
            }
            default -> {
                this.onNavigate.invoke(SiteLegalLink.NoLogs);
                return Unit.INSTANCE;
            }
        }
    }
}
