/*
 * Holds two composable bodies behind one p_2 callback, and kind chooses between them. Kind 0
 * forwards text, enabled and onClick to ChoiceChip. Kind 1 draws a padded row with the text in
 * JetBrains Mono at size 11, dimmed when enabled is false. When onClick is non-null, kind 1 also
 * adds a trailing × label whose modifier comes from withViewInsets with onClick.
 */
package app.vpn.ui;

public final class ButtonContent implements functions.Action2 {
    /**
     * Set to 0 by the four-argument constructor and 1 by the three-argument one. Any nonzero value
     * takes the default branch.
     */
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final y9.a_2 onClick;

    /**
     * Builds the chip form, kind 0.
     */
    public ButtonContent(String str, boolean z, y9.a_2 function0, int i) {
        this.kind = 0;
        this.text = str;
        this.enabled = z;
        this.onClick = function0;
    }

    /**
     * Builds the row form, kind 1. A null onClick drops the × label and keeps the end value at 10.
     */
    public ButtonContent(y9.a_2 function0, boolean z, String str) {
        this.kind = 1;
        this.onClick = function0;
        this.enabled = z;
        this.text = str;
    }

    @Override // y9.p_2
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // A fixed o0.p_2.z(49) goes to ChoiceChip, whatever flags obj2 carries.
                int iz = o0.p_2.z(49);
                SettingsComponents.ChoiceChip(this.text, this.enabled, this.onClick, (o0.g0_2) obj, iz);
                return j9.y_2.a;
            default:
                o0.g0_2 composer = (o0.g0_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Flags whose low two bits equal 2 make the second argument false. For example, 2
                // gives false and 3 gives true.
                if (composer.O(iIntValue & 1, (iIntValue & 3) != 2)) {
                    float fZ = 10;
                    y9.a_2 function0 = this.onClick;
                    // less end padding when the remove button follows
                    float fZEnd = function0 == null ? fZ : 7;
                    float fZ2 = 5;
                    // Receives 10, 5, fZEnd and 5. With onClick null the third value is 10;
                    // otherwise it is 7.
                    e1.o_2 modifierX = s.c_2.x(e1.l_2.a, fZ, fZ2, fZEnd, fZ2);
                    e1.f_2 verticalAlignment = e1.b_2.n;
                    s.n1_2 rowPolicy = s.m1_2.a(s.h_2.g(fZ2), verticalAlignment, composer, 54);
                    long j = composer.T;
                    int i = (int) ((j >>> 32) ^ j);
                    y0.h_2 compositionContextRefL = composer.l();
                    e1.o_2 modifierC = e1.a_2.c(modifierX, composer);
                    d2.h_2.a.getClass();
                    d2.f_2 layoutNodeConstructor = d2.g_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(layoutNodeConstructor);
                    } else {
                        composer.j0();
                    }
                    o0.p_2.x(rowPolicy, composer, d2.g_2.f);
                    o0.p_2.x(compositionContextRefL, composer, d2.g_2.e);
                    o0.p_2.x(i, composer, d2.g_2.g);
                    o0.p_2.t(composer, d2.g_2.h);
                    o0.p_2.x(modifierC, composer, d2.g_2.d);
                    long powerMiddleColor = SettingsComponents.getPowerMiddleColor(composer);
                    // Text alpha is 1.0 when enabled and 0.58 otherwise, applied to the power
                    // middle color through l1.u_2.b.
                    float f = this.enabled ? 1.0f : 0.58f;
                    long j2B = l1.u_2.b(f, powerMiddleColor);
                    s2.l_2 fontFamily = SettingsComponents.JetBrainsMonoFontFamily;
                    long jC = ba.a_2.C(11);
                    // The weight here is the constant 1.0, so this check never fails and s.w0_2
                    // always gets 1.0.
                    if (1.0f <= 0.0d) {
                        t.a_2.a("invalid weight; must be greater than zero");
                    }
                    float f2 = 1.0f;
                    boolean z = false;
                    int i2 = 0;
                    SettingsComponents.LocalizedText(this.text, new s.w0_2(f2, z), j2B, jC, null, fontFamily, 0L, null, 0L, 2, false, 1, i2, null, null, composer, 1575936, 3120, 120752);
                    // The × label uses alpha 0.88 when enabled and 0.52 otherwise. Its modifier is
                    // an 18-sized shape passed with onClick to withViewInsets.
                    if (this.onClick != null) {
                        composer.W(1662755);
                        long j3B = l1.u_2.b(this.enabled ? 0.88f : 0.52f, SettingsComponents.getPowerMiddleColor(composer));
                        o2.n0_2 textStyle = ((l0.f1_2) composer.j(l0.g1_2.a)).n;
                        s2.s_2 fontWeight = s2.s_2.j;
                        SettingsComponents.LocalizedText("×", SettingsComponents.withViewInsets(i1.g_2.b(s.p1_2.g(e1.l_2.a, 18), x.e_2.a), z, this.onClick, composer, i2, 1), j3B, 0L, fontWeight, null, 0L, new z2.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 196614, 0, 64984);
                    } else {
                        // Both branches open a group with W, so the single p(false) after them
                        // closes whichever one opened.
                        composer.W(-100259572);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return j9.y_2.a;
        }
    }
}
