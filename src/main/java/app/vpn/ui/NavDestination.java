package app.vpn.ui;

/**
 * Navigation targets passed to onNavigate and held in selection values.
 */
public enum NavDestination {
    Subscription,
    Servers,
    Home,
    Settings,
    Routes,
    Info,
    Help,
    Messages,
}
