/*
 * When invoked, passes the held RouteSiteGroup's id to the stored l_2 callback through h and
 * returns j9.y_2.a.
 */
package app.vpn.ui;

public final class ClearNameAction implements functions.Action0 {
    public final y9.l_2 onNameChange;
    public final RouteSiteGroup holder;

    public ClearNameAction(y9.l_2 function1, RouteSiteGroup app) {
        this.onNameChange = function1;
        this.holder = app;
    }

    @Override
    public final Object b() {
        String str = this.holder.id;
        this.onNameChange.h(str);
        Object unit = j9.y_2.a;
        return unit;
    }
}
