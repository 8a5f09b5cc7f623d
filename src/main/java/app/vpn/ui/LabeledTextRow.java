/*
 * Holds the arguments of one showRoutingCard call so the call can be replayed. invoke casts the
 * incoming change value but does not use it, and draws the card on the given composer with the
 * stored subtitle, style, modifier, content, paddings and colors.
 */
package app.vpn.ui;

public final class LabeledTextRow implements functions.Action2 {
    public final y9.p_2 content;
    public final int extraFlags;
    public final int flags;
    public final float horizontalPadding;
    public final e1.o_2 modifier;
    public final y0.d_2 colors;
    public final y9.a_2 style;
    public final String subtitle;
    public final float verticalPadding;

    public LabeledTextRow(String subtitle, y9.a_2 style, e1.o_2 modifier, y9.p_2 content, float horizontalPadding, float verticalPadding, y0.d_2 colors, int flags, int extraFlags) {
        this.subtitle = subtitle;
        this.style = style;
        this.modifier = modifier;
        this.content = content;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.colors = colors;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        o0.g0_2 composer = (o0.g0_2) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is forced on in the stored flags before they pass through o0.p_2.z, while
        // extraFlags is passed through unchanged.
        int updatedFlags = o0.p_2.z(this.flags | 1);
        SettingsComponents.showRoutingCard(this.subtitle, this.style, this.modifier, this.content, this.horizontalPadding, this.verticalPadding, this.colors, composer, updatedFlags, this.extraFlags);
        return j9.y_2.a;
    }
}
