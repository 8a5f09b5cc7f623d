/*
 * Holds all fifteen arguments of one LocalizedText call together with its two change-flag words
 * and its defaults mask. g passes them back to SettingsComponents.LocalizedText in the same order
 * on the composer it is given.
 */
package l0;

/** Restart of SettingsComponents.LocalizedText with every argument it was called with. */
public final class d1_2 implements functions.Action2 {
    public final String text;
    public final e1.o_2 modifier;
    public final long color;
    public final long fontSize;
    public final s2.s_2 fontWeight;
    public final s2.i_2 fontFamily;
    public final long letterSpacing;
    public final z2.k_2 textAlign;
    public final long lineHeight;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final y9.l_2 onTextLayout;
    public final o2.n0_2 style;
    /**
     * Only this first word gets bit 0 set before it goes through o0.p_2.z, so 0 goes out as 1.
     */
    public final int changed;
    /**
     * The second flags word goes through o0.p_2.z as stored, without the | 1.
     */
    public final int changed1;
    /**
     * Handed over exactly as captured.
     */
    public final int defaults;

    public d1_2(String text, e1.o_2 modifier, long color, long fontSize, s2.s_2 fontWeight, s2.i_2 fontFamily,
            long letterSpacing, z2.k_2 textAlign, long lineHeight, int maxLines, boolean softWrap, int overflow,
            int minLines, y9.l_2 onTextLayout, o2.n0_2 style, int changed, int changed1, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        // The argument order must match LocalizedText's parameters. Several neighbours share a
        // type (color, fontSize, letterSpacing and lineHeight are all long), so swapping two of
        // them would still compile.
        app.vpn.ui.SettingsComponents.LocalizedText(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing,
                textAlign, lineHeight, maxLines, softWrap, overflow, minLines, onTextLayout, style, (o0.g0_2) composer,
                o0.p_2.z(changed | 1), o0.p_2.z(changed1), defaults);
        return j9.y_2.a;
    }
}
