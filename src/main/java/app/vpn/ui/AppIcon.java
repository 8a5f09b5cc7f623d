/*
 * Names the icons the UI can request, such as power, arrows, servers, shield, clock and refresh.
 */
package app.vpn.ui;

public enum AppIcon {
    Power,
    ChevronRight,
    Telegram,
    ArrowLeft,
    Info,
    Bell,
    Copy,
    Sparkles,
    Clock,
    Question,
    LifeBuoy,
    Mail,
    Bot,
    Bug,
    ArrowUp,
    Globe,
    Route,
    Settings,
    Crown,
    Servers,
    Check,
    Bolt,
    Shield,
    Waves,
    Activity,
    Close,
    Refresh
}
