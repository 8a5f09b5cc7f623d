/*
 * Captures one SettingsRow call, with title, subtitle, icon, trailing text, value content, action
 * and the enabled and selected states, and replays it from g on the composer that g receives. The
 * incoming change value is only cast and is not used.
 */
package app.vpn.ui;

public final class SettingsItemCard implements functions.Action2 {
    public final y9.a_2 action;
    public final boolean enabled;
    public final e1.o_2 icon;
    public final int flags;
    public final int modifierFlags;
    public final boolean selected;
    public final String subtitle;
    public final String title;
    public final String trailing;
    public final y9.p_2 value;

    /**
     * The parameter order matches SettingsRow's own argument order, so g forwards the fields
     * positionally.
     */
    public SettingsItemCard(String title, String subtitle, e1.o_2 icon, String trailing, y9.p_2 value, y9.a_2 action, boolean enabled, boolean selected, int flags, int modifierFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.trailing = trailing;
        this.value = value;
        this.action = action;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        o0.g0_2 composer = (o0.g0_2) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on in the stored flags before o0.p_2.z, while modifierFlags is passed
        // through unchanged.
        int updatedFlags = o0.p_2.z(this.flags | 1);
        SettingsComponents.SettingsRow(this.title, this.subtitle, this.icon, this.trailing, this.value, this.action, this.enabled, this.selected, composer, updatedFlags, this.modifierFlags);
        return j9.y_2.a;
    }

}
