/*
 * Value holder for thirteen neutral palette colors, each stored as a long: background and panel
 * shades, switch-off parts, text tones, strokes, and the bottom navigation plate and blur tint.
 * equals, hashCode and toString handle all thirteen fields through l1.u_2 and other helpers rather
 * than plain long operations. As a result, two instances compare by the color values they hold.
 */
package app.vpn.ui;

public final class KontaktNeutralColors {
    public final long background;
    public final long panel;
    public final long panelElevated;
    public final long panelPressed;
    public final long switchOffTrack;
    public final long switchOffBorder;
    public final long ink;
    public final long muted;
    public final long mutedStrong;
    public final long stroke;
    public final long strokeStrong;
    public final long bottomNavigationPlate;
    public final long bottomNavigationBlurTint;

    /**
     * All thirteen parameters are long and positional, so passing two colors in swapped order
     * still compiles and only shows up as swapped field values.
     */
    public KontaktNeutralColors(long background, long panel, long panelElevated, long panelPressed, long switchOffTrack,
            long switchOffBorder, long ink, long muted, long mutedStrong, long stroke, long strokeStrong,
            long bottomNavigationPlate, long bottomNavigationBlurTint) {
        this.background = background;
        this.panel = panel;
        this.panelElevated = panelElevated;
        this.panelPressed = panelPressed;
        this.switchOffTrack = switchOffTrack;
        this.switchOffBorder = switchOffBorder;
        this.ink = ink;
        this.muted = muted;
        this.mutedStrong = mutedStrong;
        this.stroke = stroke;
        this.strokeStrong = strokeStrong;
        this.bottomNavigationPlate = bottomNavigationPlate;
        this.bottomNavigationBlurTint = bottomNavigationBlurTint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KontaktNeutralColors)) {
            return false;
        }
        KontaktNeutralColors colors = (KontaktNeutralColors) other;
        // Fields are compared one by one with l1.u_2.c in declaration order, and the method
        // returns false at the first mismatch. An object of any other class is never equal.
        if (!l1.u_2.c(background, colors.background)) {
            return false;
        }
        if (!l1.u_2.c(panel, colors.panel)) {
            return false;
        }
        if (!l1.u_2.c(panelElevated, colors.panelElevated)) {
            return false;
        }
        if (!l1.u_2.c(panelPressed, colors.panelPressed)) {
            return false;
        }
        if (!l1.u_2.c(switchOffTrack, colors.switchOffTrack)) {
            return false;
        }
        if (!l1.u_2.c(switchOffBorder, colors.switchOffBorder)) {
            return false;
        }
        if (!l1.u_2.c(ink, colors.ink)) {
            return false;
        }
        if (!l1.u_2.c(muted, colors.muted)) {
            return false;
        }
        if (!l1.u_2.c(mutedStrong, colors.mutedStrong)) {
            return false;
        }
        if (!l1.u_2.c(stroke, colors.stroke)) {
            return false;
        }
        if (!l1.u_2.c(strokeStrong, colors.strokeStrong)) {
            return false;
        }
        if (!l1.u_2.c(bottomNavigationPlate, colors.bottomNavigationPlate)) {
            return false;
        }
        if (!l1.u_2.c(bottomNavigationBlurTint, colors.bottomNavigationBlurTint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is j9.t_2.a(background) times 31. Each of the next eleven fields, from panel to
        // bottomNavigationPlate, goes to k.g0_2.w together with 31 in declaration order.
        int hash = k.g0_2.w(k.g0_2.w(k.g0_2.w(k.g0_2.w(k.g0_2.w(k.g0_2.w(k.g0_2.w(k.g0_2.w(k.g0_2.w(k.g0_2.w(
                k.g0_2.w(j9.t_2.a(background) * 31, 31, panel), 31, panelElevated), 31, panelPressed), 31,
                switchOffTrack), 31, switchOffBorder), 31, ink), 31, muted), 31, mutedStrong), 31, stroke), 31,
                strokeStrong), 31, bottomNavigationPlate);
        // bottomNavigationBlurTint's hash is added last, outside the k.g0_2.w chain, so a new
        // field has to be placed into that chain by hand.
        return j9.t_2.a(bottomNavigationBlurTint) + hash;
    }

    @Override
    public final String toString() {
        // Every color is turned into text with l1.u_2.i before any builder call starts.
        String backgroundText = l1.u_2.i(background);
        String panelText = l1.u_2.i(panel);
        String panelElevatedText = l1.u_2.i(panelElevated);
        String panelPressedText = l1.u_2.i(panelPressed);
        String switchOffTrackText = l1.u_2.i(switchOffTrack);
        String switchOffBorderText = l1.u_2.i(switchOffBorder);
        String inkText = l1.u_2.i(ink);
        String mutedText = l1.u_2.i(muted);
        String mutedStrongText = l1.u_2.i(mutedStrong);
        String strokeText = l1.u_2.i(stroke);
        String strokeStrongText = l1.u_2.i(strokeStrong);
        String plateText = l1.u_2.i(bottomNavigationPlate);
        String blurTintText = l1.u_2.i(bottomNavigationBlurTint);
        // The builder calls take labels and values in alternation, so each field's text follows
        // its own label. Every label string ends with the next field's name and an equals sign,
        // and the last call supplies the closing parenthesis.
        StringBuilder builder = d5.c0_2.F("KontaktNeutralColors(background=", backgroundText, ", panel=", panelText,
                ", panelElevated=");
        d5.c0_2.J(builder, panelElevatedText, ", panelPressed=", panelPressedText, ", switchOffTrack=");
        d5.c0_2.J(builder, switchOffTrackText, ", switchOffBorder=", switchOffBorderText, ", ink=");
        d5.c0_2.J(builder, inkText, ", muted=", mutedText, ", mutedStrong=");
        d5.c0_2.J(builder, mutedStrongText, ", stroke=", strokeText, ", strokeStrong=");
        d5.c0_2.J(builder, strokeStrongText, ", bottomNavigationPlate=", plateText, ", bottomNavigationBlurTint=");
        return d5.c0_2.D(builder, blurTintText, ")");
    }
}
