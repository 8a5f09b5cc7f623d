/*
 * Holds a title's text, loading flag, refresh callback, change flags and defaults mask, and g
 * calls AppListUtils.drawTitleText again with them on the composer it is given.
 */
package j0;

/** Restart of AppListUtils.drawTitleText with every argument it was called with. */
public final class f_2 implements functions.Action2 {
    public final String title;
    public final boolean loading;
    public final y9.a_2 onRefresh;
    public final int changed;
    /**
     * Handed over exactly as captured, unlike changed, which goes out as changed | 1.
     */
    public final int defaults;

    public f_2(String title, boolean loading, y9.a_2 onRefresh, int changed, int defaults) {
        this.title = title;
        this.loading = loading;
        this.onRefresh = onRefresh;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        app.vpn.ui.AppListUtils.drawTitleText(title, loading, onRefresh, (o0.g0_2) composer, o0.p_2.z(changed | 1), defaults);
        return j9.y_2.a;
    }
}
