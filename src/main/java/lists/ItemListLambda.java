/*
 * Keeps the item list and change flags of one bullet list call, and g composes
 * SettingsComponents.BulletList from them again, passing changed | 1, so 2 becomes 3.
 */
package lists;

/** Restart of SettingsComponents.BulletList. */
public final class ItemListLambda implements functions.Action2 {
    public final int changed;
    public final java.util.List items;

    public ItemListLambda(int changed, java.util.List items) {
        this.changed = changed;
        this.items = items;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        app.vpn.ui.SettingsComponents.BulletList(items, (o0.g0_2) composer, o0.p_2.z(changed | 1));
        return j9.y_2.a;
    }
}
