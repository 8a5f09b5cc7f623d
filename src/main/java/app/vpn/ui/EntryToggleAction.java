package app.vpn.ui;

/** A site group row's click: hands its group's id to the toggle callback. */
public final class EntryToggleAction implements functions.Action0 {
    public final functions.Function1 onToggle;
    public final RouteSiteGroup group;

    public EntryToggleAction(functions.Function1 onToggle, RouteSiteGroup group) {
        this.onToggle = onToggle;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        this.onToggle.invoke(this.group.id);
        return kotlin.Unit.INSTANCE;
    }
}
