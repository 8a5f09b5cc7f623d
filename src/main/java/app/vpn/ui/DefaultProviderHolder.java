/*
 * Works as a no-argument factory. Each invoke call switches on the mode fixed at construction and
 * returns a new value, so one class serves many different defaults when given a different integer.
 */
package app.vpn.ui;

import functions.Function0;
import runtime.Updater;

// Supplies the initial value for one of the screen's state holders, chosen by mode.
public final class DefaultProviderHolder implements functions.Action0 {
    public final int mode;

    public DefaultProviderHolder(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns the dark color scheme as is, without wrapping it. Modes 1 to 10 wrap a
        // start value with Updater.stateOf: 8 starts with null and 9 with an empty string. Any
        // other mode, negatives included, falls to default and builds a new formatter for the
        // detected language on every call.
        switch (this.mode) {
            case 0:
                return SettingsComponents.DarkColorScheme;
            case 1:
                return Updater.stateOf(NavDestination.Home);
            case 2:
                return Updater.stateOf(Boolean.FALSE);
            case 3:
                return Updater.stateOf(Boolean.FALSE);
            case 4:
                return Updater.stateOf(Boolean.FALSE);
            case 5:
                return Updater.stateOf(Boolean.FALSE);
            case 6:
                return Updater.stateOf(RoutingScope.Applications);
            case 7:
                return Updater.stateOf(Boolean.FALSE);
            case 8:
                return Updater.stateOf(null);
            case 9:
                return Updater.stateOf("");
            case 10:
                return Updater.stateOf(Boolean.TRUE);
            default:
                return new LocalizedStatusFormatter(SubscriptionFetcher.detectLanguage(Language.Companion));
        }
    }
}
