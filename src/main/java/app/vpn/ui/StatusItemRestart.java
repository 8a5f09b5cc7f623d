/*
 * Holds the arguments of one showStatusItem call so that g can repeat that call later, with a
 * composer its caller supplies.
 */
package app.vpn.ui;

/** Restart of SettingsComponents.showStatusItem with every argument it was called with. */
public final class StatusItemRestart implements functions.Action2 {
    public final AppIcon icon;
    public final String title;
    public final String subtitle;
    public final String value;
    public final String unit;
    public final long accent;
    public final long badgeColor;
    public final y9.a_2 onClick;
    public final int changed;
    public final int defaults;

    public StatusItemRestart(AppIcon icon, String title, String subtitle, String value, String unit, long accent, long badgeColor,
            y9.a_2 onClick, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.unit = unit;
        this.accent = accent;
        this.badgeColor = badgeColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // changedArg is ignored. The stored changed value gets its lowest bit set before going
        // through o0.p_2.z (4 becomes 5), while defaults is passed as stored. A composer that is
        // not an o0.g0_2 makes the cast throw ClassCastException.
        SettingsComponents.showStatusItem(icon, title, subtitle, value, unit, accent, badgeColor, onClick, (o0.g0_2) composer,
                o0.p_2.z(changed | 1), defaults);
        return j9.y_2.a;
    }
}
